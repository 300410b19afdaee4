/*
 * Singleton Encoder that writes a StorageMetrics' metrics value through a DataEncoderContext under
 * one field descriptor. The descriptor is named storageMetrics and carries ProtoTag 1 in a frozen
 * map keyed by MetricsKey.class.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements Encoder {
    public static final FieldDescriptor storageMetricsDescriptor;
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    static {
        ProtoTag protoTag = new ProtoTag(1);
        HashMap map = new HashMap<>();
        map.put(MetricsKey.class, protoTag);
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", MapUtils.freeze(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other type fail with ClassCastException.
        StorageMetrics storageMetrics = (StorageMetrics) obj;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        dataEncoderContext.add(storageMetricsDescriptor, storageMetrics.metrics);
    }

}
