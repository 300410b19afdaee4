/*
 * Builds the crop screen as nested composable content chosen by kind. Kind 0 wraps the theme
 * around a new kind-1 instance, which lays out a surface in the current theme colour around a
 * kind-2 instance that draws the body. Every level passes the same uri and activity down. The body
 * keeps the crop view in a remembered state holder that the edit buttons, the done task and the
 * view's callback all share. When the crop ends, a kind-3 instance receives the outcome through
 * the one-argument invoke, sets the activity result and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.er.mo.apps.mypasswords.CropActivityComposable;
import com.er.mo.apps.mypasswords.R;

/**
 * The crop screen, in the shape of the other screen contents: kind 0 the theme, 1 the surface, 2
 * the body (rotate, flip, crop and cancel buttons over the image). Kind 3 is the crop result: the
 * saved image's uri goes back to the caller as the result's data.
 */
public final class CropContent implements Function2, Action {
    public final Uri uri;
    public final CropActivityComposable activity;
    /**
     * Chooses the branch of the two-argument invoke: 0 and 1 wrap the next level, and any other
     * value draws the body. The kind-3 instance is reached only through the one-argument invoke.
     */
    public final byte kind;

    public CropContent(Uri uri, CropActivityComposable activity, byte kind) {
        this.uri = uri;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiHost composer = (UiHost) composerObject;
        switch (kind) {
            case 0:
                ContentHost.show(false, false,
                        ComposableLambdas.composableLambda(-1080688773, new CropContent(uri, activity, (byte) 1), composer), composer, 384);
                break;
            case 1:
                SurfaceLayout.layout(null, null, ((ThemeColors) composer.consume(CompositionLocals.current)).value, 0L, 0.0F, 0.0F,
                        ComposableLambdas.composableLambda(-1080688772, new CropContent(uri, activity, (byte) 2), composer),
                        composer, 12582912, 123);
                break;
            default:
                Context context = (Context) composer.consume(Keys.context);
                Object view = composer.rememberedValue();
                // On first composition the slot holds EmptySlot.EMPTY. A holder starting at null
                // is created and stored so that later recompositions reuse the same holder instead
                // of losing the crop view.
                if (view == EmptySlot.EMPTY) {
                    view = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(view);
                }
                MutableStateHolder cropView = (MutableStateHolder) view;
                PlainWidgets.row(composer);
                // Every edit button hands the same cropView holder to an ActionDispatcher and
                // differs only in the byte it passes.
                PlainWidgets.button(composer, context.getString(R.string.crop_rotate_left), new ActionDispatcher(cropView, (byte) 9));
                PlainWidgets.button(composer, context.getString(R.string.crop_rotate_right), new ActionDispatcher(cropView, (byte) 6));
                PlainWidgets.button(composer, context.getString(R.string.crop_flip_horizontal), new ActionDispatcher(cropView, (byte) 7));
                PlainWidgets.button(composer, context.getString(R.string.crop_flip_vertical), new ActionDispatcher(cropView, (byte) 8));
                PlainWidgets.end(composer);
                PlainWidgets.row(composer);
                PlainWidgets.button(composer, context.getString(R.string.crop_cancel), new ActionCallback(activity, (byte) 22));
                // Done starts CropAndGenerateTask on the shared holder. Its outcome reaches this
                // class through the view's callback, not through this button.
                PlainWidgets.button(composer, context.getString(R.string.crop_done), new CropAndGenerateTask(context, cropView, (byte) 0));
                PlainWidgets.end(composer);
                // The SwitchContinuation holds a kind-3 CropContent, which is how the crop's
                // outcome arrives at the one-argument invoke below.
                ImageEditView editView = (ImageEditView) AndroidViews.view(composer,
                        new SwitchContinuation(new CropContent(uri, activity, (byte) 3), cropView, (byte) 16));
                editView.setImageUri(uri);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Kind 3: the crop finished; a saved uri is the result, a failed crop cancels. */
    @Override
    public final Object invoke(Object result) {
        // Anything that is not a Uri, including null, is treated as a failed crop and cancels.
        if (result instanceof Uri) {
            Intent data = new Intent();
            data.setData((Uri) result);
            // The read grant lets the calling activity open the returned uri.
            data.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.setResult(Activity.RESULT_OK, data);
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        // Finishes in both cases, after the result has been set.
        activity.finish();
        return Unit.INSTANCE;
    }
}
