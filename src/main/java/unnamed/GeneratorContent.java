/*
 * Supplies the generator's two button bodies. Each ItemSource wraps an instance that holds a
 * string resource id, and invoking that instance shows the resolved string as text.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

/**
 * The generator's button labels: generate (primary) and use (secondary).
 */
public final class GeneratorContent implements Function3 {
    public static final ItemSource primaryButtonContent = new ItemSource(-1580911357, false, new GeneratorContent(R.string.generate));
    public static final ItemSource secondaryButtonContent = new ItemSource(1874104740, false, new GeneratorContent(R.string.use_password));

    public final int label;

    public GeneratorContent(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        // The Context is read from the host through Keys.context at each invocation instead of
        // being stored, so the label is resolved against whatever context the host currently
        // provides.
        PlainWidgets.text(host, ((Context) host.consume(Keys.context)).getString(label));
        return Unit.INSTANCE;
    }
}
