/*
 * Groups many stateless one-argument callbacks in one class, chosen by the kind byte given at
 * construction. invoke switches on that byte, casts the argument as the branch needs, and returns
 * either a computed value or Unit.INSTANCE. Kinds 2, 3, 17, 21, 22, 23, 25 and any unlisted value
 * do nothing and return Unit. Kinds 5, 7 and 8 always return TRUE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import java.util.Objects;

public final class ClickActionHandler implements ItemAction {
    public final byte kind;

    public ClickActionHandler(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                context.getClass();
                // Opens a fixed web address with an ACTION_VIEW intent through the given context,
                // then falls through to return Unit.
                ActivityLauncher.startActivity(context, new Intent("android.intent.action.VIEW", (Uri) Objects.requireNonNull(Uri.parse("https://www.keyring-home.example/terms"))));
                break;
            case 1:
                Frame frame = (Frame) obj;
                // True for a null frame or for any frame whose type is not 2.
                return Boolean.valueOf(frame == null || frame.type != 2);
            case 2:
                break;
            case 3:
                break;
            case 4:
                // Halves the value, so 12.0 gives 6.0.
                return Float.valueOf(((Float) obj).floatValue() / 2.0f);
            case 5:
                return Boolean.TRUE;
            case 6:
                ((Integer) obj).intValue();
                return Float.valueOf(Float.NaN);
            case 7:
                return Boolean.TRUE;
            case 8:
                return Boolean.TRUE;
            case 9:
                return InputResolver.resolve((Input) obj);
            case 10:
                return (Signal) obj;
            case 11:
                Context2 context2 = (Context2) obj;
                LocalKey localKey = AndroidLocals.LOCAL_CONFIGURATION;
                context2.getClass();
                // Reads the configuration local without using its value, then returns the
                // resources of the context read from the local context key.
                LocalReader.read(context2, localKey);
                return ((Context) LocalReader.read(context2, AndroidLocals.LOCAL_CONTEXT)).getResources();
            case 12:
                return InputResolver.resolve((Input) obj);
            case 13:
                Token token = (Token) obj;
                token.set(SemanticsKeys.secondaryMarker, unit);
                break;
            case 14:
                ((Long) obj).getClass();
                return unit;
            case 15:
                Token token2 = (Token) obj;
                token2.set(SemanticsKeys.primaryMarker, unit);
                break;
            case 16:
                ((Long) obj).getClass();
                return unit;
            case 17:
                break;
            case 18:
                Handle handle = (Handle) obj;
                handle.getClass();
                return handle.get();
            case 19:
                ((Long) obj).getClass();
                return unit;
            case 20:
                Activity2 activity2 = (Activity2) obj;
                Handler handler = activity2.getHandler();
                Dispatcher dispatcher = activity2.dispatcher;
                // Posts a task built from the activity's dispatcher onto the activity's handler,
                // so it runs later on that handler's thread.
                handler.post(new UiDispatchTask(dispatcher, (byte) 4));
                break;
            case 21:
                break;
            case 22:
                break;
            case 23:
                break;
            case 24:
                Element element = (Element) obj;
                // True for any element that is not a Container.
                return Boolean.valueOf(!(element instanceof Container));
            case 25:
                break;
            case 26:
                NodeHandle nodeHandle = (NodeHandle) obj;
                nodeHandle.getClass();
                NodeOps.release(nodeHandle);
                break;
            case 27:
                ((NodeHandle) obj).refresh();
                break;
            case 28:
                Throwable th = (Throwable) obj;
                // Returns the throwable's cause, which is null when it has none.
                return th.getCause();
            default:
                break;
        }
        return unit;
    }
}
