/*
 * Builds a PDF page of labelled fields. The constructor starts page 1, draws a centred title and a
 * link line, and leaves the cursor at the left margin; drawField then draws label and value rows
 * from top to bottom. The canvas, the paint and the x and y cursor are shared, and every draw call
 * reads and advances them, so calls must run in the order the rows should appear. textHeight gives
 * the height a value would take.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;

import com.er.mo.apps.mypasswords.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PasswordPdfWriter {

    public final Context context;

    public final PdfDocument document;

    public PdfDocument.Page page;

    public Canvas canvas;

    public final Paint paint;

    public final String accountLabel;

    public final String usernameLabel;

    public final String passwordLabel;

    public final String websiteLabel;

    public final String notesLabel;

    /**
     * Number given to the page started in the constructor, starting at 1.
     */
    public int pageNumber;

    public float x;

    /**
     * Baseline for the next line of text, growing downward as text is drawn.
     */
    public float y;

    public PasswordPdfWriter(Context context) {
        this.context = context;
        this.document = new PdfDocument();
        String string = context.getString(R.string.account);
        this.accountLabel = string;
        String string2 = context.getString(R.string.username);
        this.usernameLabel = string2;
        String string3 = context.getString(R.string.password);
        this.passwordLabel = string3;
        String string4 = context.getString(R.string.website);
        this.websiteLabel = string4;
        String string5 = context.getString(R.string.notes);
        this.notesLabel = string5;
        this.pageNumber = 1;
        this.x = 56.0f;
        this.y = 62.0f;
        // The page is 595 points wide and 842 high.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, this.pageNumber).create();
        PdfDocument.Page startedPage = this.document.startPage(pageInfo);
        this.page = startedPage;
        Canvas pageCanvas = startedPage.getCanvas();
        this.canvas = pageCanvas;
        Rect rect = new Rect();
        this.canvas.getClipBounds(rect);
        Paint textPaint = new Paint();
        this.paint = textPaint;
        Rect titleBounds = new Rect();
        textPaint.setColor(-16777216);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(16.0f);
        textPaint.getTextBounds("My Passwords", 0, 12, titleBounds);
        // Centres the title at half the clip width minus half the text width, minus the bounds'
        // left offset: for a 595-wide clip and a 100-wide title with left 1, x is 297.5 - 50 - 1 =
        // 246.5.
        float width = (rect.width() / 2.0f) - (titleBounds.width() / 2.0f);
        float left = titleBounds.left;
        this.x = width - left;
        this.canvas.drawText("My Passwords", this.x, this.y, textPaint);
        // Moves down by the title's text size before drawing the smaller line.
        this.y += 16.0f;
        textPaint.setColor(-16776961);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(10.0f);
        Rect linkBounds = new Rect();
        textPaint.getTextBounds("https://www.vault-keeper.example/", 0, 33, linkBounds);
        this.x = (rect.width() / 2.0f) - (linkBounds.width() / 2.0f);
        float linkLeft = linkBounds.left;
        this.x -= linkLeft;
        this.canvas.drawText("https://www.vault-keeper.example/", this.x, this.y, textPaint);
        this.y += 10.0f;
        // The cursor ends at y 106 (62 + 16 + 10 + 18), and x returns to the 56 margin for the
        // field rows.
        this.y += 18.0f;
        this.x = 56.0f;
    }

    /**
     * Height of a value: 12 for each newline-separated line, minus the last 2 of spacing, plus a 5
     * gap, so 3 lines give 39 and null gives 0.
     */
    public static float textHeight(String text) {
        float height = 0.0F;
        if (text != null) {
            // Kotlin split keeps trailing empty pieces, so "a\n" counts as 2 lines.
            int size = StringsKt.split(text, new char[]{'\n'}, false, 0).size();
            for (int i = 0; i < size; i++) {
                height = height + 10.0F + 2.0F;
            }
            height = height - 2.0F + 5.0F;
        }
        return height;
    }

    public static float measureTextHeight(String text) {
        return textHeight(text);
    }

    public final void drawAttachment(String label, String value) {
        drawField(label, value);
    }

    public final void drawField(String label, String value) {
        // A null value draws nothing, not even the label, and leaves y unchanged.
        if (value != null) {
            // A label longer than 25 characters is cut to 25 and followed by an ellipsis.
            String shownLabel = label.length() > 25 ? StringsKt.take(label, 25).concat("...") : label;
            // The label shares its baseline with the first value line, and the value is drawn 180
            // to its right.
            this.canvas.drawText(shownLabel, this.x, this.y, this.paint);
            for (String line : (List<String>) StringsKt.split(value, new char[]{'\n'}, false, 0)) {
                List chunks;
                if (line.length() > 58) {
                    // Wraps long lines into pieces of 58 characters.
                    int length = line.length();
                    // Capacity is the ceiling of length over 58, so a 130-character line gives 3
                    // pieces: 0-58, 58-116 and 116-130.
                    ArrayList pieces = new ArrayList<>(length / 58 + (length % 58 == 0 ? 0 : 1));
                    chunks = pieces;
                    int end;
                    for (int start = 0; start >= 0 && start < length; start = end) {
                        end = start + 58;
                        // The end index is clamped to the length for the last, shorter piece.
                        CharSequence sequence = line.subSequence(start, end >= 0 && end <= length ? end : length);
                        pieces.add(sequence.toString());
                    }
                } else {
                    chunks = CollectionsKt.listOf(line);
                }
                for (String chunk : (List<String>) chunks) {
                    this.canvas.drawText(chunk, this.x + 180.0F, this.y, this.paint);
                    this.y = this.y + 10.0F + 2.0F;
                }
            }
            // Replaces the last line's 2 of spacing with a 5 gap, so a value whose lines are all
            // at most 58 characters moves y by exactly textHeight.
            this.y = this.y - 2.0F + 5.0F;
        }
    }
}
