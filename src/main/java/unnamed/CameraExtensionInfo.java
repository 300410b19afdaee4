/*
 * Holds camera extension details for one camera id and extension type and exposes them as a
 * service source. getService answers only a request for the CameraExtensionCharacteristics class
 * and returns null for any other class. Derived feature data is computed on first use through lazy
 * loaders.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionCharacteristics;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class CameraExtensionInfo implements CameraInfoSource, ServiceLookup {
    public final String cameraId;
    public final int extensionType;
    public final CameraExtensionCharacteristics characteristics;
    public final Lazy lazyFeatures;

    public CameraExtensionInfo(String cameraId, int extensionType, CameraExtensionCharacteristics characteristics) {
        cameraId.getClass();
        this.cameraId = cameraId;
        this.extensionType = extensionType;
        this.characteristics = characteristics;
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        Loader loader = new Loader(this, (byte) 0);
        // With PUBLICATION mode, concurrent first reads may each run a loader, but only the first
        // finished value is kept and seen by every caller.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        LazyKt.lazy(lazyMode, loader);
        LazyKt.lazy(lazyMode, new Loader(this, (byte) 1));
        this.lazyFeatures = LazyKt.lazy(lazyMode, new Loader(this, (byte) 2));
        LazyKt.lazy(lazyMode, new Loader(this, (byte) 3));
    }

    @Override
    public final Object getService(ClassRef serviceClass) {
        if (serviceClass.equals(Reflection.classOf(CameraExtensionCharacteristics.class))) {
            return this.characteristics;
        }
        return null;
    }
}
