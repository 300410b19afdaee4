/*
 * Computes camera facts on demand from the owner's camera characteristics, with kind selecting
 * which one. Kind 0 reports whether the available capabilities contain the value 9. Kind 1 picks
 * the largest output size by area. Kind 2 wraps the stream configuration map with an output size
 * corrector, and any other kind lists high speed video sizes. Kind 1 reads the owner's outputSizes
 * value and the default kind reads the owner's streamConfig value, so those are resolved through
 * the owner.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Iterator;
import java.util.List;

public final class CameraCapabilityProvider implements Callback {
    public final byte kind;
    public final CameraInfoHolder owner;

    public CameraCapabilityProvider(CameraInfoHolder cameraInfoHolder, byte b) {
        this.kind = b;
        this.owner = cameraInfoHolder;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        switch (this.kind) {
            case 0: {
                // A missing capability array yields false rather than an error.
                int[] iArr = (int[]) ((CameraMetadataImpl) this.owner.metadata).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                boolean z = false;
                if (iArr != null) {
                    int length = iArr.length;
                    int i = 0;
                    // The scan stops at the first match; for [0, 9, 1] it returns true at index 1
                    // without reading the last entry.
                    while (true) {
                        if (i >= length) {
                            break;
                        } else if (iArr[i] == 9) {
                            z = true;
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                return Boolean.valueOf(z);
            }
            case 1: {
                List list = (List) this.owner.outputSizes.getValue();
                // An empty list is treated like a missing one, so the result is null rather than
                // an error.
                if (list.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    // Pick the size with the largest area
                    Iterator iterator = list.iterator();
                    // Only a strictly larger area replaces the current pick, so ties keep the
                    // earlier size; with 1920x1080 then 1080x1920, both 2073600, the first is
                    // returned.
                    if (iterator.hasNext()) {
                        Object largest = iterator.next();
                        if (iterator.hasNext()) {
                            int largestArea = SizeUtils.area((Size) largest);
                            do {
                                Object next = iterator.next();
                                int area = SizeUtils.area((Size) next);
                                if (largestArea < area) {
                                    largest = next;
                                    largestArea = area;
                                }
                            } while (iterator.hasNext());
                        }
                        result = (Size) largest;
                    } else {
                        Errors.throwNoSuchElement();
                    }
                }
                return result;
            }
            case 2: {
                CameraMetadata metadata = this.owner.metadata;
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) ((CameraMetadataImpl) metadata).get(key);
                // A missing map is reported through Errors.throwIllegalState with the key's name.
                if (streamConfigurationMap != null) {
                    return new StreamConfigWrapper(streamConfigurationMap, new OutputSizeCorrector(metadata));
                }
                Errors.throwIllegalState("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
                return null;
            }
        }
        // The default kind reads the map out of the owner's wrapped stream config; a null map or a
        // null size array both give the shared empty list.
        StreamConfigurationMap streamConfigurationMap2 = (StreamConfigurationMap) ((StreamConfigWrapper) this.owner.streamConfig.getValue()).impl.map;

        Size[] sizes = streamConfigurationMap2 != null ? streamConfigurationMap2.getHighSpeedVideoSizes() : null;
        if (sizes != null) {
            return ArrayUtils.asList(sizes);
        }
        return EmptyLists.INSTANCE;
    }
}
