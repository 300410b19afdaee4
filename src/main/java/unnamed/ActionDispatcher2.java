/*
 * Packs many small one-argument callbacks into one class. The constructor stores a target object
 * and a kind code, and invoke switches on that code to decide how to cast the target and the
 * argument and what to do with them. Most branches forward the argument to the target (a sink, a
 * queue, a listener, a builder) and return Unit.INSTANCE. A few compute and return a value
 * instead, such as a formatted label, a Boolean comparison or a consumed float delta. Because kind
 * and target are final, an instance runs the same branch on every call.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureResult;
import android.view.MotionEvent;

import com.er.mo.apps.mypasswords.PasswordGeneratorActivityComposable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class ActionDispatcher2 implements Action2 {
    /**
     * Selects the branch of invoke: values 0 to 28 have their own cases, and any other value
     * reaches the default branch.
     */
    public final byte kind;
    /**
     * The receiver, whose expected type depends on kind; a target that does not match its kind
     * only fails with ClassCastException when invoke runs.
     */
    public final Object target;

    public ActionDispatcher2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Each branch casts target and obj to the types its kind expects, so the caller must pass an
     * argument of the matching type or a ClassCastException is thrown.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean zAreEqual;
        switch (this.kind) {
            case 0:
                PasswordGeneratorActivityComposable passwordGeneratorActivityComposable = (PasswordGeneratorActivityComposable) this.target;
                String str = (String) obj;
                // Calling getClass on the string throws NullPointerException for a null password
                // before any result is set.
                str.getClass();
                Intent intent = new Intent();
                intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_GENERATED_PASSWORD", str);
                // Result code -1 is Activity.RESULT_OK. The intent carries the password back to
                // the starting activity, and finish closes this one afterwards.
                passwordGeneratorActivityComposable.setResult(-1, intent);
                passwordGeneratorActivityComposable.finish();
                return Unit.INSTANCE;
            case 1:
                ((ValueSink) this.target).accept(FloatBoxing.boxFloat((Float) obj));
                return Unit.INSTANCE;
            case 2:
                Formatter formatter = (Formatter) this.target;
                int iIntValue = ((Integer) obj).intValue();
                // Builds "name: label" for the index, so index 2 gives names[2] + ": " + the label
                // of item 2. An index outside names throws ArrayIndexOutOfBoundsException.
                return formatter.names[iIntValue] + ": " + formatter.getItem(iIntValue).getLabel();
            case 3:
                ((TouchHandler) ((TouchTarget) this.target).getHandler()).handleEvent((MotionEvent) obj);
                return Unit.INSTANCE;
            case 4:
                ((ArrayQueue) ((Channel) this.target).buffer).addLast(obj);
                return Unit.INSTANCE;
            case 5:
                ((JobNode) ((CancellableContinuation) this.target)).resume(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((Waiter) this.target).job.resume(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                Publisher publisher = (Publisher) obj;
                publisher.getClass();
                ((Registry) ((Flow) this.target).builder.registry).register(new Subscription(publisher));
                return Unit.INSTANCE;
            case 8:
                ((ArrayQueue) ((MetricsBuilder) this.target).buffer).addLast(obj);
                return Unit.INSTANCE;
            case 9:
                ((Emitter) this.target).emit(obj);
                return Unit.INSTANCE;
            case 10:
                Throwable th = (Throwable) obj;
                Recomposer recomposer = (Recomposer) this.target;
                // Wraps the effect job's failure as the cause, so the cancellation carries the
                // original throwable.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                // Under the recomposer lock there are two paths. With a running job, it cancels
                // the job and registers a completion handler. With no job, it records the failure
                // and goes straight to ShutDown.
                synchronized (recomposer.lock) {
                    CoroutineJob coroutineJob = recomposer.job;
                    if (coroutineJob != null) {
                        MutableStateFlow mutableStateFlow = recomposer.state;
                        RecomposerState recomposerState = RecomposerState.ShuttingDown;
                        mutableStateFlow.getClass();
                        // The state moves to ShuttingDown before cancel is called, and the handler
                        // registered below runs once the job completes.
                        mutableStateFlow.setValue(null, recomposerState);
                        coroutineJob.cancel(cancellationException);
                        recomposer.cleanupJob = null;
                        coroutineJob.invokeOnCompletion(new Cleanup(recomposer, th, (byte) 16));
                    } else {
                        recomposer.failure = cancellationException;
                        MutableStateFlow mutableStateFlow2 = recomposer.state;
                        RecomposerState recomposerState2 = RecomposerState.ShutDown;
                        mutableStateFlow2.getClass();
                        mutableStateFlow2.setValue(null, recomposerState2);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                ((Listener) this.target).onEvent((Event) obj);
                return Unit.INSTANCE;
            case 12:
                MutableStateHolder mutableStateHolder = (MutableStateHolder) obj;
                Object objResult = null;
                // Only a Success is accepted. Any other holder goes to Errors.fail, and objResult
                // stays null if that call returns.
                if (mutableStateHolder instanceof Success) {
                    Success success = (Success) mutableStateHolder;
                    if (success.getValue() != null) {
                        Object value = success.getValue();
                        value.getClass();
                        // A null value skips the transform, so the pair then holds null together
                        // with the ref.
                        objResult = ((Action2) ((SqlStatement) this.target).transform).invoke(value);
                    }
                    Ref ref = success.getRef();
                    ref.getClass();
                    objResult = new KeyValuePair(objResult, ref);
                } else {
                    Errors.fail("Failed requirement.");
                }
                return objResult;
            case 13:
                Capture capture = (Capture) obj;
                capture.getClass();
                // Returns true only when every key of the target map has an equal list in the
                // capture's results. An empty map yields true. A key missing from results compares
                // its list against null.
                Iterator it = ((Map) this.target).entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        zAreEqual = true;
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                    List list = (List) entry.getValue();
                    key.getClass();
                    if (!Objects.equals(list, capture.results.get(key))) {
                        zAreEqual = false;
                        break;
                    }
                }
                return Boolean.valueOf(zAreEqual);
            case 14:
                StateCallback callback = (StateCallback) obj;
                // Replaces whatever callback the holder had stored before.
                callback.getClass();
                ((Holder) this.target).callback = callback;
                return Unit.INSTANCE;
            case 15:
                Config config = (Config) obj;
                config.getClass();
                // Builds an open helper from the config; a null config throws at getClass.
                return ((DatabaseFactory) this.target).createOpenHelper(config);
            case 16:
                Handler2 handler2 = ((Owner) this.target).handler;
                // With no handler the event counts as handled, and TRUE is returned.
                return handler2 != null ? Boolean.valueOf(handler2.dispatch(obj)) : Boolean.TRUE;
            case 17:
                SliderState slider = (SliderState) this.target;
                float fFloatValue = ((Float) obj).floatValue();
                Value value2 = slider.value;
                // Adds the new delta plus the fraction left over from the previous call, then
                // clamps to [0, maxValue]. For example, value 10, delta 2.7, residual 0.4 and max
                // 100 give 13.1 and a consumed 3.1. The value becomes 13, and 0.1 is kept as the
                // residual.
                float fFloat = value2.getFloat() + fFloatValue + slider.residual;
                float fClamped = MathUtils.clamp(fFloat, 0.0f, slider.maxValue.getFloat());
                boolean unclamped = fFloat == fClamped;
                float fConsumed = fClamped - value2.getFloat();
                int round = Math.round(fConsumed);
                value2.setFloat(value2.getFloat() + round);
                // keep the fractional part for the next delta
                slider.residual = fConsumed - round;
                // When clamping cut the sum, only the consumed part is reported; otherwise the
                // whole delta is returned. With value 99, delta 5, residual 0 and max 100, the
                // result is 1.
                return Float.valueOf(!unclamped ? fConsumed : fFloatValue);
            case 18:
                Scroller scroller = (Scroller) this.target;
                ColorUtils colorUtils = (ColorUtils) obj;
                // Passes the argument's packed long to fling with the scroller's range and offset,
                // then wraps the returned long in a new ColorUtils.
                long jFling = scroller.fling(scroller.range, colorUtils.packed, scroller.offset);
                return new ColorUtils(jFling);
            case 19:
                ItemHolder2 itemHolder2 = (ItemHolder2) obj;
                // Releases the holder only when the target reports its page as visible.
                if (((Visibility) this.target).isVisible(itemHolder2.page)) {
                    itemHolder2.release();
                }
                return Unit.INSTANCE;
            case 20:
                Permissions.request((Token) obj, ((Binder2) this.target).value);
                return Unit.INSTANCE;
            case 21:
                ((List) obj).add((Float) ((Supplier2) this.target).get());
                return Boolean.TRUE;
            case 22:
                LayerBuilder builder = (LayerBuilder) obj;
                Style style = (Style) this.target;
                // The size is three times the current density, so a density of 2 gives 6.
                builder.setSize(builder.density.getDensity() * 3.0f);
                builder.setFirst(style.first);
                builder.setSecond(style.second);
                builder.setThird(style.third);
                builder.setFourth(style.fourth);
                return Unit.INSTANCE;
            case 23:
                LayerBuilder builder2 = (LayerBuilder) obj;
                Settings2 settings2 = (Settings2) this.target;
                builder2.setMarginStart(settings2.marginStart);
                builder2.setMarginEnd(settings2.marginEnd);
                builder2.setMarginTop(settings2.marginTop);
                float f2 = settings2.alpha;
                // Each property that differs sets its own bit in flags before it is stored, so an
                // equal value leaves flags untouched. Properties applied through setters are
                // tracked inside the builder.
                if (builder2.alpha != f2) {
                    builder2.flags |= 8;
                    builder2.alpha = f2;
                }
                float f3 = settings2.rotation;
                if (builder2.rotation != f3) {
                    builder2.flags |= 16;
                    builder2.rotation = f3;
                }
                builder2.setSize(settings2.size);
                float f4 = settings2.scaleX;
                if (builder2.scaleX != f4) {
                    builder2.flags |= 256;
                    builder2.scaleX = f4;
                }
                float f5 = settings2.scaleY;
                if (builder2.scaleY != f5) {
                    builder2.flags |= 512;
                    builder2.scaleY = f5;
                }
                float f6 = settings2.translationX;
                if (builder2.translationX != f6) {
                    builder2.flags |= 1024;
                    builder2.translationX = f6;
                }
                float f7 = settings2.translationY;
                if (builder2.translationY != f7) {
                    builder2.flags |= 2048;
                    builder2.translationY = f7;
                }
                builder2.setBorder(settings2.border);
                builder2.setFirst(settings2.first);
                builder2.setSecond(settings2.second);
                builder2.setThird(settings2.third);
                builder2.setFourth(settings2.fourth);
                int width = settings2.width;
                if (builder2.width != width) {
                    builder2.flags |= 32768;
                    builder2.width = width;
                }
                int height = settings2.height;
                if (builder2.height != height) {
                    builder2.flags |= 524288;
                    builder2.height = height;
                }
                Color2 color2 = settings2.color;
                // Color and shape are objects, so they use the null-tolerant equality check rather
                // than !=.
                if (!NullChecks.areEqual(builder2.color, color2)) {
                    builder2.flags |= 262144;
                    builder2.color = color2;
                }
                Shape shape = settings2.shape;
                if (!NullChecks.areEqual(builder2.shape, shape)) {
                    builder2.flags |= 1048576;
                    builder2.shape = shape;
                }
                return Unit.INSTANCE;
            case 24:
                Subscriber subscriber = (Subscriber) this.target;
                Selector selector = subscriber.selector;
                selector.getClass();
                if (!NullChecks.areEqual(subscriber.selector, selector)) {
                    Logger.log("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Tracks watched objects in three states: none, a single object in
                // workingSoleWatchedObject, or a set once a second object arrives. Creating the
                // set clears the sole field.
                Set3 set3 = subscriber.workingWatchSet;
                Object objMythical = subscriber.workingSoleWatchedObject;
                if (set3 != null) {
                    if (objMythical != null) {
                        Logger.log("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    set3.add(obj);
                } else if (objMythical != null) {
                    Set3 set32 = Empty.emptySet;
                    Set3 set33 = new Set3();
                    set33.add(objMythical);
                    set33.add(obj);
                    subscriber.workingWatchSet = set33;
                    subscriber.workingSoleWatchedObject = null;
                } else {
                    subscriber.workingSoleWatchedObject = obj;
                }
                return Unit.INSTANCE;
            case 25:
                FadeInFadeOutItem fadeInFadeOutItem = (FadeInFadeOutItem) obj;
                // True when the item's key equals the target identity.
                return Boolean.valueOf(NullChecks.areEqual(fadeInFadeOutItem.key, (Identity) this.target));
            case 26:
                Store2 store2 = (Store2) this.target;
                // Under the store lock, creates the entry's bag on first use and registers it in
                // the map under the entry key, then binds obj into the entry's slot.
                synchronized (store2.lock) {
                    Entry entry2 = store2.entry;
                    entry2.getClass();
                    Object key2 = entry2.key;
                    key2.getClass();
                    int i2 = entry2.slot;
                    Bag bag = entry2.bag;
                    if (bag == null) {
                        bag = new Bag();
                        entry2.bag = bag;
                        entry2.map.put(key2, bag);
                    }
                    entry2.bindEntry(obj, i2, key2, bag);
                }
                return Unit.INSTANCE;
            case 27:
                ConverterPair converterPair = Locals.FACTORY;
                Payload payload = (Payload) obj;
                ((Function2) this.target).invoke(payload.state.getValue(), converterPair.converter.convert(payload.value));
                return Unit.INSTANCE;
            case 28:
                Drawable drawable = (Drawable) this.target;
                Constraints constraints = (Constraints) obj;
                DrawCanvas canvas = constraints.getScope().getCanvas();
                // The packed long holds two float bit patterns. The high 32 bits are the width and
                // the low 32 bits the height, each truncated to int, so a width of 100.5 becomes
                // 100.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (constraints.getPacked() >> 32)), (int) Float.intBitsToFloat((int) (constraints.getPacked() & 4294967295L)));
                drawable.draw(CanvasUtils.toCanvas(canvas));
                return Unit.INSTANCE;
            default:
                ((Action2) obj).invoke((Box) this.target);
                return Unit.INSTANCE;
        }
    }
}
