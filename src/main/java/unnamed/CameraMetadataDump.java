/*
 * Turns camera2 metadata maps into sorted, column-aligned text, keeps two ItemSource instances
 * built once in the static initializer, and lazily builds an outlined school icon.
 * appendMapSection writes one section per map into the caller's StringBuilder: a title line, then
 * one indented key-value line per entry. getSchoolIcon builds the icon on its first call and
 * stores it in schoolIcon, so later calls reuse that object.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class CameraMetadataDump {
    public static lt1 schoolIcon;
    public static final ItemSource primaryHash;
    public static final ItemSource secondaryHash;

    public static void appendMapSection(StringBuilder sb, String title, Map map) {
        StringBuilder line;
        Iterator iterator;
        Map.Entry entry;
        String key;
        String text;
        // An empty map still gets a section, written on one line as the title followed by ":
        // (None)", so every requested title appears in the output.
        if (map.isEmpty()) {
            sb.append(title.concat(": (None)\n"));
            return;
        }
        sb.append(title.concat("\n"));
        ArrayList items = new ArrayList<>(map.size());
        iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            Object keyObj = entry.getKey();
            // Keys of the three camera2 Key types print by getName; any other key, null included,
            // prints through String.valueOf.
            if (keyObj instanceof CameraCharacteristics.Key) {
                key = ((CameraCharacteristics.Key) keyObj).getName();
                key.getClass();
            } else if (keyObj instanceof CaptureRequest.Key) {
                key = ((CaptureRequest.Key) keyObj).getName();
                key.getClass();
            } else if (keyObj instanceof CaptureResult.Key) {
                key = ((CaptureResult.Key) keyObj).getName();
                key.getClass();
            } else {
                key = String.valueOf(keyObj);
            }
            Object value = entry.getValue();
            // Object arrays are joined through ArrayUtils2.join with square brackets; every other
            // value goes through String.valueOf.
            text = value instanceof Object[] ? ArrayUtils2.join((Object[]) value, "[", "]", new ArrayFormatter((byte) 1), 25) : String.valueOf(value);
            items.add(new KeyValuePair(key, text));
        }
        // Entries are gathered first and then sorted with SortComparator, so lines come out in the
        // comparator's order rather than in the map's iteration order.
        for (KeyValuePair pair : (List<KeyValuePair>) CollectionsKt.sortedWith(items, new SortComparator((byte) 9))) {
            // Example: key android.lens.facing with value 1 becomes two spaces, the key padded to
            // 50 characters, a space, 1 and a newline. A key longer than 50 characters is kept
            // whole and pushes its value to the right.
            line = new StringBuilder("  ");
            // The key column goes through StringsKt.padEnd with 50 and ' ', then one space and
            // the value follow.
            line.append(StringsKt.padEnd((String) pair.first, 50, ' '));
            String value = (String) pair.second;
            line.append(" " + value);
            line.append("\n");
            sb.append(line.toString());
        }
    }

    static {
        primaryHash = new ItemSource(-1571120048, false, new HashFunctionA());
        secondaryHash = new ItemSource(-1455401925, false, new HashFunctionB((byte) 0));
    }

    /**
     * The first call builds the 24 by 24 vector and caches it in schoolIcon; later calls return
     * the cached object without rebuilding the path.
     */
    public static final lt1 getSchoolIcon() {
        lt1 iconValue = CameraMetadataDump.schoolIcon;
        if (iconValue != null) {
            return iconValue;
        }
        kt1 builder = new kt1("Outlined.School", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = ak4.a;
        SolidBrush solidPath = new SolidBrush(vd0.b);
        nz2 path = PathNodeFactory.startPath(12.0f, 3.0f, 1.0f, 9.0f);
        path.h(4.0f, 2.18f);
        path.s(6.0f);
        path.g(12.0f, 21.0f);
        path.h(7.0f, -3.82f);
        path.s(-6.0f);
        path.h(2.0f, -1.09f);
        path.g(21.0f, 17.0f);
        path.f(2.0f);
        EncoderRegistry.addArc(path, 23.0f, 9.0f, 12.0f, 3.0f);
        path.i(18.82f, 9.0f);
        path.g(12.0f, 12.72f);
        path.g(5.18f, 9.0f);
        EncoderRegistry.addArc(path, 12.0f, 5.28f, 18.82f, 9.0f);
        path.i(17.0f, 15.99f);
        path.h(-5.0f, 2.73f);
        path.h(-5.0f, -2.73f);
        path.s(-3.72f);
        path.g(12.0f, 15.0f);
        path.h(5.0f, -2.73f);
        path.s(3.72f);
        path.b();
        kt1.a(builder, path.a, solidPath);
        CameraMetadataDump.schoolIcon = builder.b();
        return CameraMetadataDump.schoolIcon;
    }

}
