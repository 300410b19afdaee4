/*
 * Sets up a labelled coroutine scope and registers a callback with the camera coordinator when
 * constructed, then answers which restriction mode is stored among the values of a registry map.
 * The scope's context joins a ChildJob over the given job with the config's dispatcher and a fixed
 * label. findRestriction returns a new RestrictionMode for the first match, or null when none of
 * the three modes is stored.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioRestrictionController {
    public final ScopeHandle scope;
    public final TypedHolder store;
    public final Object lock;
    public final LinkedHashMap listenerRegistry;
    public final CopyOnWriteArrayList listeners;

    public AudioRestrictionController(CameraConfig config, CameraCoordinator cameraCoordinator, CoroutineJob cameraControlInternal) {
        // Each getClass call is a null check: a null argument throws NullPointerException before
        // any field is set.
        config.getClass();
        cameraCoordinator.getClass();
        cameraControlInternal.getClass();
        this.scope = Scopes.create(ContextUtils.combine(new ChildJob(cameraControlInternal),
                ContextUtils.combine(config.dispatcher, new CoroutineLabel("CXCP-AudioRestrictionControllerImpl"))));
        this.store = new TypedHolder((byte) 16);
        this.lock = new Object();
        this.listenerRegistry = new LinkedHashMap<>();
        this.listeners = new CopyOnWriteArrayList<>();
        // Registration is the last step, so every field the callback could read is already
        // assigned when the coordinator receives it.
        BoundCallback callback = new BoundCallback(this, (byte) 6);
        cameraCoordinator.register(RegistrationScope.SCOPE, callback);
    }

    // Returns the strongest restriction mode present in the registry, checked in order 3, 1, 0.
    public final RestrictionMode findRestriction() {
        LinkedHashMap registry = this.listenerRegistry;
        if (!registry.containsValue(new RestrictionMode(3))) {
            synchronized (lock) {}
            if (!registry.containsValue(new RestrictionMode(1))) {
                synchronized (lock) {}
                if (!registry.containsValue(new RestrictionMode(0))) {
                    synchronized (lock) {}
                    return null;
                }
                return new RestrictionMode(0);
            }
            return new RestrictionMode(1);
        }
        return new RestrictionMode(3);
    }
}
