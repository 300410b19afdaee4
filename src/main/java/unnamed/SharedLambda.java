/*
 * Draws a horizontal row holding a back button that runs the supplied onBack callback, followed by
 * the password generator title. Both texts are read through the Context the host provides.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

/**
 * Kind 14: the generator's top bar, a back button and the title.
 */
public final class SharedLambda implements Function2 {
    public final Callback onBack;
    public final byte kind;

    public SharedLambda(Callback onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        Context context = (Context) host.consume(Keys.context);
        PlainWidgets.row(host);
        PlainWidgets.button(host, context.getString(R.string.view_back), onBack);
        PlainWidgets.text(host, context.getString(R.string.password_generator));
        // Closes the row opened above; row and end must stay paired.
        PlainWidgets.end(host);
        return Unit.INSTANCE;
    }
}
