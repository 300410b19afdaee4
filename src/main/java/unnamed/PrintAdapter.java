/*
 * The print framework calls onLayout, then onWrite, then onFinish. The executor and context fields
 * are public and must be set before onWrite runs. onWrite returns at once, and the copy reports
 * back through the callback from the executor thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

/**
 * Prints the exported MyPasswords.pdf: the file is copied to the print destination on the
 * executor.
 */
public final class PrintAdapter extends PrintDocumentAdapter {
    public ExecutorService executor;
    public Context context;

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // No page count is set, and true reports the layout as changed, so the framework goes on
        // to request a write.
        callback.onLayoutFinished(new PrintDocumentInfo.Builder("MyPasswords.pdf").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
    }

    @Override
    public final void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        executor.execute(() -> {
            // The file is opened anew on each write; a missing file ends in onWriteFailed.
            File file = new File(FileUtils.getExportDirectory(context), "MyPasswords.pdf");
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the file, which stops the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                // ALL_PAGES is reported whatever range was asked for, since the file is copied
                // whole.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (Exception e) {
                callback.onWriteFailed(e.getMessage());
            }
        });
    }

    @Override
    public final void onFinish() {
        // shutdown lets a copy already queued finish but refuses new ones, so no onWrite may
        // follow.
        executor.shutdown();
    }
}
