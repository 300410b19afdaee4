/*
 * Runs one of five context-bound actions chosen by the action byte, and each action takes a
 * differently typed argument. The actions fill a lazy list with library entries, open a support
 * email, open a share sheet, record the answer to a notification permission request, or turn '|'
 * separated records into CachedEntry objects. For those records, the cache files are read and then
 * deleted. The stored context supplies strings, preferences and the cache directory, while the
 * argument context, where one is passed, starts the activities. Any throwable, including checked
 * ones from file reading, leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.er.mo.apps.mypasswords.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ShareAndMailActions implements ItemAction {
    /**
     * Values 0 to 3 select the cases of the same number, and any other value runs the record
     * parsing branch.
     */
    public final byte action;
    public final Context context;

    public ShareAndMailActions(Context context, byte action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            byte action = this.action;
            Unit unit = Unit.INSTANCE;
            Context context = this.context;
            switch (action) {
                case 0: {
                    LazyListScope scope = (LazyListScope) argument;
                    List libraries = AboutContent.libraries;
                    int count = libraries.size();
                    LibraryItemBinder binder = new LibraryItemBinder(libraries, (byte) 0);
                    SectionContent sectionContent = new SectionContent(libraries, context, (byte) 2);
                    // The item count, the binder and the section content all come from the same
                    // libraries list, so each item index maps to one library.
                    scope.items(count, binder, new ItemSource(802480018, true, sectionContent));
                    return unit;
                }
                case 1: {
                    Context launcher = (Context) argument;
                    String subject = String.valueOf(context.getString(R.string.app_name));
                    // This is set once an attempt launches without throwing, and each later
                    // attempt runs only while it is still false.
                    boolean started = false;
                    try {
                        // First try: a SENDTO intent with a mailto address, passed straight to
                        // startActivity. Any exception, such as no matching activity, moves on to
                        // the next form.
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", subject);
                        intent.putExtra("android.intent.extra.TEXT", "");
                        intent.setData(Uri.parse("mailto:support@vault.example"));
                        launcher.startActivity(intent);
                        started = true;
                    } catch (Exception e) {
                        // fall through to the next way of sending
                    }
                    if (!started) {
                        try {
                            // Second try: a SEND intent with the rfc822 type, shown through a
                            // chooser and addressed by the EMAIL extra instead of a data URI.
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("message/rfc822");
                            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@vault.example"});
                            intent.putExtra("android.intent.extra.SUBJECT", subject);
                            intent.putExtra("android.intent.extra.TEXT", "");
                            launcher.startActivity(Intent.createChooser(intent, "E-Mail"));
                            started = true;
                        } catch (Exception e) {
                            // fall through to the next way of sending
                        }
                    }
                    if (!started) {
                        try {
                            // Last try: the same SEND chooser, but with the text/email type.
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/email");
                            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@vault.example"});
                            intent.putExtra("android.intent.extra.SUBJECT", subject);
                            intent.putExtra("android.intent.extra.TEXT", "");
                            launcher.startActivity(Intent.createChooser(intent, "E-Mail"));
                            started = true;
                        } catch (Exception e) {
                            // no handler for this form either
                        }
                    }
                    if (!started) {
                        // This is reached only if all three launches threw.
                        Toast.makeText(launcher, "There are no email clients installed", Toast.LENGTH_LONG).show();
                    }
                    return unit;
                }
                case 2: {
                    Context launcher = (Context) argument;
                    String appName = context.getString(R.string.app_name);
                    // Shares a fixed download link as plain text, with the app name in both
                    // SUBJECT and TITLE.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", appName);
                    intent.putExtra("android.intent.extra.TITLE", appName);
                    intent.putExtra("android.intent.extra.TEXT", "https://www.vault.example/download");
                    // The chooser title comes from the stored context's resources, but the launch
                    // goes through the argument context.
                    Intent chooser = Intent.createChooser(intent, context.getString(R.string.pref_about_title_share));
                    ActivityLauncher.launch(launcher, chooser);
                    return unit;
                }
                case 3: {
                    boolean granted = (Boolean) argument;
                    // The permission is marked as asked whether or not it was granted. apply
                    // writes asynchronously and reports no failure.
                    SharedPreferences preferences = context.getSharedPreferences("expiry_reminders", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("notification_permission_asked", true);
                    editor.apply();
                    // Only a denial shows the short toast.
                    if (!granted) {
                        Toast.makeText(context, R.string.toast_notification_permission_denied, Toast.LENGTH_SHORT).show();
                    }
                    return unit;
                }
                default: {
                    ArrayList entries = (ArrayList) argument;
                    // The result starts empty, then gets one CachedEntry per entry appended, so
                    // its size equals the input size.
                    ArrayList results = new ArrayList<>(entries.size());
                    int size = entries.size();
                    int index = 0;
                    while (index < size) {
                        Object entry = entries.get(index);
                        index++;
                        // Fields separated by '|': two numbers, a flag and a cache file name
                        List parts = StringParsing.split((String) entry, new String[]{"|"}, 2);
                        String firstText = (String) ListLookup.getOrNull(0, parts);
                        long second = 0L;
                        Long parsedFirst;
                        long first;
                        if (firstText != null && (parsedFirst = NumberParsing.toLongOrNull(firstText)) != null) {
                            first = parsedFirst;
                        } else {
                            first = 0L;
                        }
                        String secondText = (String) ListLookup.getOrNull(1, parts);
                        if (secondText != null) {
                            Long parsedSecond = NumberParsing.toLongOrNull(secondText);
                            if (parsedSecond != null) {
                                second = parsedSecond;
                            }
                        }
                        String flagText = (String) ListLookup.getOrNull(2, parts);
                        // parseBoolean gives true only for the text true in any letter case, and
                        // false for any other text.
                        boolean flag = flagText != null ? Boolean.parseBoolean(flagText) : false;
                        String fileName = (String) ListLookup.getOrNull(3, parts);
                        if (fileName == null) {
                            fileName = "";
                        }
                        File file;
                        // An empty name leaves file null, so nothing is read or deleted.
                        if (fileName.length() > 0) {
                            file = new File(context.getCacheDir(), fileName);
                        } else {
                            file = null;
                        }
                        byte[] bytes;
                        if (file != null) {
                            File existing;
                            if (file.exists()) {
                                existing = file;
                            } else {
                                existing = null;
                            }
                            if (existing != null) {
                                FileInputStream stream = new FileInputStream(existing);
                                try {
                                    long length = existing.length();
                                    // A length above Integer.MAX_VALUE cannot fit in one byte
                                    // array, so reading fails before anything is allocated.
                                    if (length > 2147483647L) {
                                        throw new OutOfMemoryError("File " + existing + " is too big (" + length
                                                + " bytes) to fit in memory.");
                                    }
                                    int expected = (int) length;
                                    bytes = new byte[expected];
                                    int offset = 0;
                                    int remaining = expected;
                                    // Reads until the expected count is filled or read returns a
                                    // negative value at end of stream. Meanwhile offset counts the
                                    // bytes actually stored.
                                    while (remaining > 0) {
                                        int read = stream.read(bytes, offset, remaining);
                                        if (read < 0) {
                                            break;
                                        }
                                        remaining -= read;
                                        offset += read;
                                    }
                                    if (remaining > 0) {
                                        // The file was shorter than its length claimed, so only
                                        // the bytes read are kept. Example: length 10, but the
                                        // stream ends after 6, so remaining is 4 and bytes is cut
                                        // to 6.
                                        bytes = Arrays.copyOf(bytes, offset);
                                    } else {
                                        // The file may have grown since its length was taken
                                        int read = stream.read();
                                        if (read != -1) {
                                            // Collects the probed byte and everything after it, to
                                            // be appended behind the first expected bytes.
                                            OpenByteArrayStream extra = new OpenByteArrayStream(8193);
                                            extra.write(read);
                                            StreamCopier.copy(stream, extra);
                                            int total = extra.size() + expected;
                                            // A negative total means the int sum wrapped past
                                            // Integer.MAX_VALUE.
                                            if (total < 0) {
                                                throw new OutOfMemoryError("File " + existing
                                                        + " is too big to fit in memory.");
                                            }
                                            byte[] extraBytes = extra.buffer();
                                            bytes = Arrays.copyOf(bytes, total);
                                            // The probed byte lands at index expected, followed by
                                            // the rest of the stream.
                                            System.arraycopy(extraBytes, 0, bytes, expected, extra.size());
                                        }
                                    }
                                } catch (Throwable e) {
                                    // On any failure the stream is closed with the failure passed
                                    // along, and then the same throwable is rethrown.
                                    Closeables.closeFinally(stream, e);
                                    throw e;
                                }
                                // This normal-path close is reached only when reading finished
                                // without throwing.
                                stream.close();
                            } else {
                                bytes = null;
                            }
                        } else {
                            bytes = null;
                        }
                        if (file != null) {
                            // The cache file is removed once its bytes are taken, so running the
                            // same entries again yields null bytes for it. A read failure throws
                            // before this line and leaves the file in place.
                            file.delete();
                        }
                        results.add(new CachedEntry(first, second, bytes, flag));
                    }
                    // Returns a new list holding the same CachedEntry objects, in input order.
                    return new ArrayList<>(results);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only ends the path. The caller sees the
            // original throwable, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any throwable passes through it.
        throw (T) thrown;
    }
}
