/*
 * Shows one HTML page in a WebView with JavaScript and network loads turned off. onCreate chooses
 * the source: if the intent carries a nonzero raw resource id, extractRawToTempFile creates a temp
 * file under the app's files directory, and copyRawResource streams the resource into it. That
 * file is then loaded as a file URI. Otherwise the intent's data URI is loaded. A missing or empty
 * temp file ends the activity with a toast, and onDestroy releases the WebView.
 */
package com.er.mo.libs.htmlviewer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressLint("NewApi")
public class HTMLViewer extends Activity {
	private static final String	tag	=	HTMLViewer.class.getSimpleName();

	private WebView				webView;
	ProgressBar					progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.html_viewer);
		this.webView =
				(WebView) super.findViewById(R.id.htmlviewer_webview);
		this.progressBar =
				(ProgressBar) super
						.findViewById(R.id.htmlviewer_progressbar);

		this.webView.setWebViewClient(new ViewerWebClient(this));
		WebSettings settings = this.webView.getSettings();
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(false);
		settings.setSavePassword(false);
		settings.setSaveFormData(false);
		// The WebView will not fetch anything from the network, so the page can only use local
		// resources.
		settings.setBlockNetworkLoads(true);
		settings.setDefaultTextEncodingName("utf-8");
		settings.setJavaScriptEnabled(false);
		// TEXT_AUTOSIZING exists only from API 19, so older devices keep the default layout
		// algorithm.
		if ( Build.VERSION.SDK_INT >= 19 ) {
			settings
					.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
		}

		Intent intent = super.getIntent();
		int rawResId = intent.getIntExtra(
				"com.er.mo.libs.htmlviewer.HTMLViewer.EXTRA_RAW_ID", 0);

		// The extra defaults to 0 when absent, and 0 is never a valid Android resource id.
		if ( rawResId != 0 ) {
			File tmpFile =
					extractRawToTempFile(this, rawResId, "licenses.html");
			// An empty file counts as a failure along with null or missing, since it has nothing
			// to show.
			if ( tmpFile == null || !tmpFile.exists()
					|| tmpFile.length() == 0 ) {
				Toast toast =
						Toast.makeText(this, R.string.html_viewer_cannot_open_link,
								1);
				toast.show();
				HTMLViewer.this.finish();
			} else {
				this.webView.loadUrl(String.valueOf(Uri
						.fromFile(tmpFile)));
			}
		} else {
			this.webView.loadUrl(String.valueOf(intent.getData()));
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Destroys the WebView after the activity's own teardown so its resources are released.
		this.webView.destroy();
	}

	private static File extractRawToTempFile(Context context, int rawResId,
			String prefix) {

		File tmpFile = null;
		try {
			tmpFile =
					File.createTempFile(prefix, ".html", context.getFilesDir());

			copyRawResource(context, rawResId, tmpFile.getAbsolutePath());

		} catch (IOException e) {
			e.printStackTrace();
			// Null tells onCreate that the copy failed.
			tmpFile = null;
		}

		return tmpFile;
	}


	private static void copyRawResource(Context context, int rawResId,
			String absoluteFileName) throws IOException {
		InputStream in = null;
		FileOutputStream out = null;

		in = context.getResources().openRawResource(rawResId);

		out = new FileOutputStream(absoluteFileName);

		byte[] buffer = new byte[1024];
		int read;

		try {
			// Copies in 1024-byte chunks until read returns -1 at end of stream.
			while ( (read = in.read(buffer)) > 0 ) {
				out.write(buffer, 0, read);
			}
		} finally {
			// Runs even when the copy throws, so both streams are closed on failure as well.
			in.close();
			out.close();
		}
	}
}
