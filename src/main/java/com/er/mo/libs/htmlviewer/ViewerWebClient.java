package com.er.mo.libs.htmlviewer;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the viewer's progress bar while a page loads and hides it when the page is done.
 */
final class ViewerWebClient extends WebViewClient {
	private final HTMLViewer	viewer;

	ViewerWebClient(HTMLViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		this.viewer.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		this.viewer.progressBar.setVisibility(View.GONE);
	}
}
