/*
 * Content lambdas for the label screen, nested by variant. Variant 0 shows a ContentSlot holding a
 * variant-1 lambda, which shows Layout2 holding a variant-2 lambda. Variant 2 loads, sorts and
 * caches the stored password entries, builds four callbacks in remembered slots, and hands
 * everything to LabelListContent. At every level the host may skip the body when shouldExecute
 * says the inputs permit it.
 */
package unnamed;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.LabelActivityComposable;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class LabelActivityContent implements BinaryFunction {
    public final byte variant;
    public final LabelActivityComposable composable;

    public LabelActivityContent(LabelActivityComposable labelActivityComposable, byte b) {
        this.variant = b;
        this.composable = labelActivityComposable;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        LabelActivityComposable labelActivityComposable = this.composable;
        switch (b) {
            case 0: {
                UiHost host = (UiHost) obj;
                int flags = (Integer) obj2;
                // The second argument is false only when the low two bits equal 2. Flags 2 pass
                // (0, false), and flags 3 pass (1, true).
                if (host.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Wraps the next level, variant 1 bound to the same composable, in a keyed
                    // composable lambda; 384 is passed as the call's flags.
                    ContentSlot.show(false, false, ComposableLambdas.composableLambda(555755674, new LabelActivityContent(labelActivityComposable, (byte) 1), host), host, 384);
                } else {
                    host.skip();
                }
                break;
            }
            case 1: {
                UiHost host2 = (UiHost) obj;
                int flags = (Integer) obj2;
                if (host2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Same pattern one level down: the variant-2 lambda becomes Layout2's content,
                    // with every other parameter left at its default through the trailing 127.
                    Layout2.show(null, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdas.composableLambda(-1678839307, new LabelActivityContent(labelActivityComposable, (byte) 2), host2), host2, 12582912, 127);
                } else {
                    host2.skip();
                }
                break;
            }
            default: {
                UiHost host3 = (UiHost) obj;
                int flags = (Integer) obj2;
                if (host3.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // First pass only: all entries are read with the app's decrypt key, copied
                    // into an ArrayList, sorted with TaggedComparator, and stored in a CacheStore
                    // recorded in the slot. Later recompositions reuse that store instead of
                    // reloading entries.
                    Object rem = host3.rememberedValue();
                    SlotMarker empty = unnamed.ComposerSentinel.EMPTY;
                    if (rem == empty) {
                        ArrayList arrayList = new ArrayList(App.instance.getPasswordStore().getAllEntries(App.instance.requireDecryptKey()));
                        CollectionsKt.sortWith(arrayList, new unnamed.TaggedComparator());
                        CacheStore cacheStore = new CacheStore();
                        cacheStore.addAll(arrayList);
                        host3.recordSlot(cacheStore);
                        rem = cacheStore;
                    }
                    CacheStore cacheStore2 = (CacheStore) rem;
                    // Collects the billing repository's connectionFlow as state, so changes in
                    // connection state can force the first callback to be rebuilt.
                    MutableStateHolder hostvareffect = unnamed.StateCollectors.collect((StateStream) App.instance.billingRepository.connectionFlow, host3);
                    // Bitwise | rather than || makes both change checks run on every pass,
                    // whatever the first one returns.
                    boolean stateChanged = host3.changed(labelActivityComposable) | host3.changedState(hostvareffect);
                    Object rem2 = host3.rememberedValue();
                    // Rebuilt when the composable or the collected state changed, or on the first
                    // pass when the slot is EMPTY. Otherwise the remembered callback is reused.
                    if (stateChanged || rem2 == empty) {
                        rem2 = new unnamed.SuspendLambda2(labelActivityComposable, cacheStore2, hostvareffect, (byte) 19);
                        host3.recordSlot(rem2);
                    }
                    Action2 action2 = (Action2) rem2;
                    // The remaining callbacks capture only the composable and the remembered cache
                    // store, so each is rebuilt only when the composable changes or its slot is
                    // still EMPTY.
                    boolean changed3 = host3.changed(labelActivityComposable);
                    Object rem3 = host3.rememberedValue();
                    if (changed3 || rem3 == empty) {
                        rem3 = new unnamed.LambdaDispatcher(labelActivityComposable, cacheStore2, (byte) 22);
                        host3.recordSlot(rem3);
                    }
                    BinaryFunction function2 = (BinaryFunction) rem3;
                    boolean changed4 = host3.changed(labelActivityComposable);
                    Object rem4 = host3.rememberedValue();
                    if (changed4 || rem4 == empty) {
                        rem4 = new unnamed.SwitchContinuation(labelActivityComposable, cacheStore2, (byte) 28);
                        host3.recordSlot(rem4);
                    }
                    Action2 action22 = (Action2) rem4;
                    boolean changed5 = host3.changed(labelActivityComposable);
                    Object rem5 = host3.rememberedValue();
                    if (changed5 || rem5 == empty) {
                        rem5 = new unnamed.LabelCallback(labelActivityComposable, (byte) 8);
                        host3.recordSlot(rem5);
                    }
                    // Passes the shared cache store and the four remembered callbacks, in the
                    // order they were built, with 6 as flags.
                    LabelListContent.show(cacheStore2, action2, function2, action22, (Callback) rem5, host3, 6);
                } else {
                    host3.skip();
                }
                break;
            }
        }
        // Every variant, skipped or not, returns Unit.
        return unit;
    }
}
