package unnamed;

import android.content.Context;
import android.util.AtomicFile;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * The store for expiry reminder schedules
 */
public abstract class ExpiryScheduleStore {
    /**
     * Halves both floats packed into one long, the high 32 bits and the low 32 bits. For example,
     * (4.0, 3.0) becomes (2.0, 1.5).
     */
    public static final long halveFloats(long packedFloats) {
        int highBits = (int) (packedFloats >> 32);
        float float0 = Float.intBitsToFloat(highBits);
        float float0b = Float.intBitsToFloat((int) (packedFloats & 0xffff_ffffL));
        // The low mask stops a negative float's sign extension from overwriting the high half.
        return (long) Float.floatToRawIntBits(float0 / 2.0F) << 32 |
                Float.floatToRawIntBits(float0b / 2.0F) & 0xffff_ffffL;
    }

    /**
     * A missing file yields EMPTY without logging. Other read errors are logged and also yield
     * EMPTY. Parser exceptions propagate.
     */
    public static ReminderSchedule readSchedule(AtomicFile file) {
        ReminderSchedule parsed;
        try {
            byte[] contents = file.readFully();
            contents.getClass();
            return ScheduleParser.parse(new String(contents, Charsets.UTF_8));
        } catch (FileNotFoundException unused) {
            parsed = ReminderSchedule.EMPTY;
        } catch (IOException e) {
            Log.w("ExpiryScheduleStore", "Cannot read the reminder schedule", e);
            parsed = ReminderSchedule.EMPTY;
        }
        return parsed;
    }

    /**
     * Reads the stored schedule, passes it to {@code update} and writes the returned schedule back
     * when it differs from the stored one.
     *
     * @param context context used to locate the no-backup files directory
     * @param update  the update function. When an exception
     *                is thrown inside the function, it will propagate.
     * @return the second value of the pair returned from {@code update}
     */
    public static Object writeSchedule(Context context, Action2 update) {
        Object result;
        context.getClass();
        AtomicFile atomicFile;
        // Read, update and write all run under one static lock, so concurrent callers in this
        // process cannot lose each other's updates.
        synchronized (LOCK) {
            String filePath = "expiry_reminders";
            atomicFile = new AtomicFile(new File(context.getNoBackupFilesDir(), filePath));
            ReminderSchedule schedule = readSchedule(atomicFile);
            // Exceptions from update propagate with nothing written, and the lock is still
            // released.
            KeyValuePair keyValuePair = (KeyValuePair) update.invoke(schedule);
            ReminderSchedule reminderSchedule2 = (ReminderSchedule) keyValuePair.first;
            result = keyValuePair.second;
            write: {
                // An unchanged schedule is not rewritten.
                if (!NullChecks.areEqual(reminderSchedule2, schedule)) {
                    FileOutputStream fileOutputStream;
                    try {
                        fileOutputStream = atomicFile.startWrite();
                    } catch (IOException e) {
                        Log.w("ExpiryScheduleStore", "Cannot write the reminder schedule", e);
                        // If the write cannot start, it is abandoned, but the update's result is
                        // still returned.
                        break write;
                    }
                    try {
                        String content = reminderSchedule2.serialize();
                        Charset charset = Charsets.UTF_8;
                        byte[] bytesContent = content.getBytes(charset);
                        bytesContent.getClass();
                        fileOutputStream.write(bytesContent);
                        atomicFile.finishWrite(fileOutputStream);
                    } catch (IOException e) {
                        // failWrite discards the partial write, so the previously stored file
                        // stays readable.
                        atomicFile.failWrite(fileOutputStream);
                        Log.w("ExpiryScheduleStore", "Cannot write the reminder schedule", e);
                    }
                }
            }
        }
        return result;
    }

    public static final Object LOCK = new Object();
}
