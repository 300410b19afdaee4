/*
 * Encodes a CacheStats value into a DataEncoderContext as two tagged fields, through one shared
 * instance.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheStatsEncoder implements ValueEncoder {
    public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
    public static final FieldKey currentCacheSizeBytesKey;
    public static final FieldKey maxCacheSizeBytesKey;

    static {
        // Each key carries its FieldTag in a one-entry map keyed by the tag class; the numbers 1
        // and 2 identify the current-size and maximum-size fields, so changing them changes the
        // encoded layout.
        FieldTag currentTag = new FieldTag(1);
        HashMap map = new HashMap<>();
        map.put(FieldTag.class, currentTag);
        currentCacheSizeBytesKey = new FieldKey("currentCacheSizeBytes", CommonUtils.copyOf(map));
        FieldTag maxTag = new FieldTag(2);
        HashMap map2 = new HashMap<>();
        map2.put(FieldTag.class, maxTag);
        maxCacheSizeBytesKey = new FieldKey("maxCacheSizeBytes", CommonUtils.copyOf(map2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Argument types other than CacheStats and DataEncoderContext throw ClassCastException
        // here.
        CacheStats stats = (CacheStats) obj;
        DataEncoderContext encoderContext = (DataEncoderContext) obj2;
        encoderContext.add(currentCacheSizeBytesKey, stats.currentSize);
        encoderContext.add(maxCacheSizeBytesKey, stats.maxSize);
    }
}
