/*
 * Static helpers that copy text flagged as sensitive to the clipboard and schedule a timed clear,
 * lay out account records on PDF pages and hand the result to the print framework, format dates
 * and document labels, downsample bitmaps, start the logout screen and post toasts. The clipboard
 * and PDF export paths report success or failure through showToast, which posts to the main
 * thread. exportPdf mutates PasswordPdfWriter's shared cursor (x, y), paint, page and canvas in a
 * fixed order for each record: measure, maybe break the page, then draw. The coroutine helpers
 * choose a continuation wrapper by whether the completion's context is the empty context.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.print.PrintAttributes;
import android.print.PrintManager;

import com.er.mo.apps.mypasswords.ClipboardCleaner;
import com.er.mo.apps.mypasswords.LogoutActivity;
import com.er.mo.apps.mypasswords.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;

public abstract class ClientUtils {

	public static final ApiFeature CLIENT_TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1L);
	/**
	 * Array form of the features declared here; it holds just CLIENT_TELEMETRY.
	 */
	public static final ApiFeature[] indexRanges = new ApiFeature[]{CLIENT_TELEMETRY};

	/**
	 * Does nothing for null or empty text. The copy is tried first and the clear alarm is
	 * scheduled afterwards, so a failed copy still schedules the alarm when a timeout is set.
	 */
	public static void copyToClipboard(Context context, String s) {
		if (s != null) {
			if (!s.isEmpty()) {
				int clearTimeout;
				// Reads the app's default shared preferences file, named after the package with
				// the _preferences suffix, which holds the clipboard timeout setting.
				SharedPreferences settings = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
				ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
				ClipData primaryClip = ClipData.newPlainText("Copied text", s);

				// Marks the clip as sensitive so that newer Android versions hide its content in
				// the system clipboard preview.
				PersistableBundle extra = new PersistableBundle();
				((BaseBundle) extra).putBoolean("android.content.extra.IS_SENSITIVE", true);
				primaryClip.getDescription().setExtras(extra);

				try {
					clipboardManager.setPrimaryClip(primaryClip);
					// The toast is shown only up to Android 12L (S_V2); from Android 13 on, the
					// system shows its own copy confirmation.
					if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
						ClientUtils.showToast(context, R.string.toast_copied_to_clipboard);
				} catch (Exception e) {
					ClientUtils.showToast(context, R.string.toast_copy_to_clipboard_failed);
				}

				// The stored value is a number of minutes kept as a string; the default "0"
				// disables clearing. A non-numeric value makes parseInt throw out of this method.
				clearTimeout = Integer.parseInt(settings.getString("security_clipboard_clear3", "0"));
				if (clearTimeout > 0) {
					// Android 12 and newer require an explicit mutability flag on every
					// PendingIntent.
					int pendingIntentFlags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);
					AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
					Intent intent = new Intent(context, ClipboardCleaner.class);
					// Request code 0 with the same intent gives a matching PendingIntent on each
					// call, so scheduling again replaces the earlier alarm instead of adding a
					// second one.
					PendingIntent ci = PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags);

					// Converts minutes to milliseconds on the boot-relative clock; for example, a
					// setting of 5 gives now + 300000 ms.
					long timeout = SystemClock.elapsedRealtime() + 60000L * clearTimeout;
					// The wakeup alarm fires even while the device sleeps or is idle, and its
					// broadcast goes to ClipboardCleaner.
					manager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, timeout, ci);
				}
			}
		}
	}

	/**
	 * If block can build its own continuation, its create method is used. Otherwise the completion
	 * is wrapped in a starter, chosen by whether its context is the empty context, that carries
	 * block and uCont.
	 */
	public static Continuation createCoroutine(Continuation uCont, Continuation completion, Function2 block) {
		Continuation probeCompletion;
		if (block instanceof ContinuationFactory) {
			return ((ContinuationFactory) block).create(completion, uCont);
		}
		kotlin.coroutines.CoroutineContext context = completion.getContext();
		if (context == EmptyExecutionContext.instance) {
			probeCompletion = new EmptyContextStarter(completion, uCont, block);
		} else {
			return new ContextStarter(completion, context, block, uCont);
		}
		return probeCompletion;
	}

	/**
	 * Writes A4 pages of 595 by 842 points, saves them as MyPasswords.pdf in the export directory,
	 * then starts ExportService and opens the print dialog. Every element of accounts must be a
	 * SecureRecord, or the cast fails.
	 */
	public static void exportPdf(Context context, ArrayList accounts) {
		PasswordPdfWriter writer = new PasswordPdfWriter(context);

		for (Object obj : accounts) {
			SecureRecord secureRecord = (SecureRecord) obj;
			// Each record starts at the left margin, 18 points below the previous cursor position.
			writer.x = 56.0f;
			writer.y += 13.5f + 4.5f;

			// Estimates the record's height before drawing it: 20 points for the title block plus
			// the measured height of every field, with custom fields measured from the same text
			// that is later drawn.
			float requiredHeight = 20.0f + PasswordPdfWriter.measureTextHeight(secureRecord.subtitle);
			requiredHeight += PasswordPdfWriter.measureTextHeight(secureRecord.author);
			requiredHeight += PasswordPdfWriter.measureTextHeight(secureRecord.publisher);
			requiredHeight += PasswordPdfWriter.measureTextHeight(secureRecord.description);

			if (secureRecord.customFields != null) {
				for (FieldEntry passwordTag : (Iterable<FieldEntry>) secureRecord.customFields) {
					requiredHeight += PasswordPdfWriter.measureTextHeight(AttachmentUtils.getText(writer.context, passwordTag));
				}
			}

			requiredHeight += PasswordPdfWriter.measureTextHeight(secureRecord.copyright);

			// Start a new page when the entry does not fit on the current one
			if (writer.y + requiredHeight + 62.0f >= 842.0f) {
				// The 62-point bottom margin matches the top margin of a new page. For example, y
				// at 700 with a 100-point record gives 862, which reaches past 842, so a new page
				// starts. A record taller than a whole page is still drawn on one page.
				writer.document.finishPage(writer.page);
				// Each break adds one to the page number and swaps in the new page and canvas, so
				// all later drawing goes to the new page.
				writer.pageNumber++;

				PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, writer.pageNumber).create();
				PdfDocument.Page page = writer.document.startPage(pageInfo);
				writer.page = page;
				Canvas canvas = page.getCanvas();
				writer.canvas = canvas;

				writer.x = 56.0f;
				writer.y = 62.0f;
			}

			// The title is drawn in bold black 12 pt; a missing title is drawn as an empty string.
			writer.paint.setColor(0xFF000000);
			writer.paint.setTextAlign(Paint.Align.LEFT);
			writer.paint.setTypeface(Typeface.DEFAULT_BOLD);
			writer.paint.setTextSize(12.0f);
			writer.canvas.drawText(((secureRecord.title != null) ? secureRecord.title : ""), writer.x, writer.y, writer.paint);

			// Moves below the title and indents the field lines by 8 points.
			writer.y += 12.0f;
			writer.x += 8.0f;
			writer.y += 8.0f;

			// Field lines use 10 pt monospace; fields are drawn in the same order they were
			// measured.
			writer.paint.setColor(0xFF000000);
			writer.paint.setTextAlign(Paint.Align.LEFT);
			writer.paint.setTypeface(Typeface.MONOSPACE);
			writer.paint.setTextSize(10.0f);
			writer.drawAttachment(writer.accountLabel, secureRecord.subtitle);
			writer.drawAttachment(writer.usernameLabel, secureRecord.author);
			writer.drawAttachment(writer.passwordLabel, secureRecord.publisher);
			writer.drawAttachment(writer.websiteLabel, secureRecord.description);

			if (secureRecord.customFields != null) {
				for (FieldEntry fe : (Iterable<FieldEntry>) secureRecord.customFields) {
					writer.drawAttachment(AttachmentUtils.getLabel(writer.context, fe), AttachmentUtils.getText(writer.context, fe));
				}
			}
			writer.drawAttachment(writer.notesLabel, secureRecord.copyright);
		}

		File pdFile = new File(FileUtils.getExportDirectory(context), "MyPasswords.pdf");

		// The page still open after the loop must be finished before the document is written.
		writer.document.finishPage(writer.page);

		// On a write error the partial file is deleted, the user is told, and neither the export
		// service nor printing starts.
		try (FileOutputStream fos = new FileOutputStream(pdFile)) {
			writer.document.writeTo(fos);
		} catch (Throwable e) {
			// Catching Throwable makes any failure, not only an IOException, end the export here.
			writer.document.close();
			pdFile.delete();
			ClientUtils.showToast(context, R.string.dialog_msg_error_writing_file);
			return;
		}

		writer.document.close();

		PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);

		// The adapter gets its own single-thread executor and the context before printing starts.
		PrintAdapter adapter = new PrintAdapter();
		adapter.executor = Executors.newFixedThreadPool(1);
		adapter.context = context;

		PrintAttributes attr = new PrintAttributes.Builder().build();

		// ExportService is started before the print job is submitted.
		Intent intent = new Intent(context, ExportService.class);
		context.startService(intent);

		printManager.print("Export PDF", adapter, attr);
	}

	public static String formatDateTime(Context context, long epochMilli) {
		// Uses a medium date with a short time, in the first locale of the current configuration.
		java.text.DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, context.getResources().getConfiguration().getLocales().get(0));
		return format.format(new Date(epochMilli));
	}

	/**
	 * For file URIs, returns the path. For other URIs, joins a storage name taken from the
	 * authority with the provider's display name, so an authority containing "externalstorage" and
	 * the name "backup.db" give "Internal Storage / backup.db". Any exception returns the input
	 * unchanged. uriStr must not be null, because isEmpty runs before the try.
	 */
	public static String getDisplayName(Context context, String uriStr) {
		String result;

		if (uriStr.isEmpty()) return "";

		try {
			Uri uri = Uri.parse(uriStr);

			if ("file".equals(uri.getScheme())) {
				String path = uri.getPath();
				return (path != null) ? path : uriStr;
			}

			String providerName = ClientUtils.getCloudProviderName(uri.getAuthority());

			UriInfo uriInfo = UriInfo.from(context, uri);
			// Queries the provider's _display_name column; the result is null when no name is
			// found.
			String displayName = ContentResolverUtils.queryString(uriInfo.context, uriInfo.uri, "_display_name");

			if (providerName != null && displayName != null) {
				result = providerName + " / " + displayName;
			} else if (displayName != null) {
				result = displayName;
			} else if (providerName != null) {
				result = providerName;
			} else {
				result = uriStr;
			}
		} catch (Exception e) {
			result = uriStr;
		}
		return result;
	}

	/**
	 * Tests substrings in a fixed order. The short tests at the end also match authorities already
	 * matched by a longer test above, so the order decides the result. A null or unmatched
	 * authority gives null.
	 */
	public static String getCloudProviderName(String authority) {
		if (authority == null) {
			return null;
		}
		// Lower-casing with a fixed locale keeps the matching independent of the device language.
		authority = authority.toLowerCase(Locale.US);

		if (authority.contains("externalstorage")) return "Internal Storage";
		if (authority.contains("google") && authority.contains("docs")) return "Google Drive";
		if (authority.contains("dropbox")) return "Dropbox";
		if (authority.contains("microsoft") || authority.contains("skydrive") || authority.contains("onedrive")) return "OneDrive";
		if (authority.contains("nextcloud") || authority.contains("owncloud")) return "Nextcloud";
		if (authority.contains("mega")) return "MEGA";
		if (authority.contains("box")) return "Box";

		return null;
	}

	/**
	 * Returns the bytes of BillingKeys.data read as UTF-8. Every Java platform must support UTF-8,
	 * so the logged null return is not reached in practice.
	 */
	public static String decodeUtf8Constant() {
		try {
			return new String(BillingKeys.data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Logs.error(e);
		}
		return null;
	}

	/**
	 * Decodes twice. The first pass reads only the dimensions. The second pass decodes the pixels
	 * with a sample size that doubles while both half-dimensions divided by it stay at least
	 * maxSize. For example, 4000x3000 with maxSize 500 gives halves of 2000x1500; the size goes to
	 * 2, then 4, and stops when 1500/4 = 375 drops below 500, so the result is 1000x750.
	 */
	public static Bitmap decodeSampledBitmap(byte[] iconData, int maxSize, Bitmap.Config qualityPreference) {
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inPreferredConfig = qualityPreference;

		// Get bitmap information only
		bitmapOptions.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
		// outHeight.
		BitmapFactory.decodeByteArray(iconData, 0, iconData.length, bitmapOptions);

		if ((bitmapOptions.outHeight > maxSize) || (bitmapOptions.outWidth > maxSize)) {
			// Compute an "inSampleSize" value to shrink the image on load
			bitmapOptions.inSampleSize = 1;
			int halfHeight = bitmapOptions.outHeight / 2;
			int halfWidth = bitmapOptions.outWidth / 2;
			while ((halfHeight / bitmapOptions.inSampleSize >= maxSize)
					&& (halfWidth / bitmapOptions.inSampleSize >= maxSize)) {
				bitmapOptions.inSampleSize *= 2;
			}
		}

		// Decode bitmap with the new options
		bitmapOptions.inJustDecodeBounds = false;
		Bitmap iconBitmap = BitmapFactory.decodeByteArray(iconData, 0, iconData.length, bitmapOptions);
		return iconBitmap;
	}

	/**
	 * For a BaseContinuation, builds the intercepted form once from the context's interceptor and
	 * caches it in the intercepted field; later calls return the cached value. Without an
	 * interceptor, the continuation itself is cached. Any other Continuation type is returned
	 * unchanged.
	 */
	public static Continuation getCachedInterceptor(Continuation continuation) {
		Interceptor interceptor;
		Continuation result;

		if (continuation instanceof BaseContinuation) {
			result = (BaseContinuation) continuation;
		} else {
			result = null;
		}

		if (result != null) {
			result = ((BaseContinuation) result).intercepted;
			if (result == null) {
				interceptor = (Interceptor) ((BaseContinuation) continuation).getContext().get(InterceptorKeys.interceptorKey);
				if (interceptor != null) {
					result = new InterceptedContinuation(interceptor, (BaseContinuation) continuation);
				} else {
					result = continuation;
				}
				((BaseContinuation) continuation).intercepted = (Continuation) result;
			}
		} else {
			result = continuation;
		}
		return result;
	}

	public static void startLogoutActivity(Context context, boolean logoutByTimeout) {
		Intent intent = new Intent(context, LogoutActivity.class);
		// NEW_TASK allows starting from a non-activity context, and CLEAR_TASK removes the
		// existing task's screens, so back navigation cannot return to them.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// The boolean extra is added only for a timeout logout, so otherwise it is absent rather
		// than false.
		if (logoutByTimeout) {
			intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_UVTVEFSVFBUFA", true);
		}
		context.startActivity(intent);
	}

	/**
	 * Shows a toast message.
	 *
	 * @param context The context to use
	 * @param resId   The resource id of the string resource to use.
	 */
	public static void showToast(Context context, int resId) {
		// Posting to the main looper lets callers on any thread, such as the PDF write error path,
		// show a toast.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ToastTask(context, resId, (byte) 2));
	}

	/**
	 * Wraps completion according to its context, checks that block takes two arguments, then calls
	 * block directly with param and the wrapper and returns whatever block returns.
	 */
	public static Object runSuspend(Function2 block, Object param, Continuation completion) {
		ContinuationFactory probeCompletion;
		kotlin.coroutines.CoroutineContext context = completion.getContext();

		probeCompletion = context == EmptyExecutionContext.instance ? new EmptyContextRunner(completion) : new ContextRunner(completion, context);

		TypeChecks.checkArity(2, block);
		return block.invoke(param, probeCompletion);
	}
}
