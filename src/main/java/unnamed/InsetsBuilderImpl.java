/*
 * Builds a WindowInsetsCompat on top of the platform WindowInsets.Builder. The builder starts
 * empty, or is seeded from the source insets' platform WindowInsets when insets.b() returns one.
 * Each setter converts its Insets with d() and forwards the result to the builder. build() calls
 * a() first, then wraps the platform result and pushes this object's b, c and d into the new
 * insets' a.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl extends InsetsBuilderBase {

    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl() {
        this.builder = InsetsBuilderCalls.createBuilder();
    }

    public InsetsBuilderImpl(WindowInsetsCompat insets) {
        super(insets);
        final WindowInsets platformInsets = insets.b();
        this.builder = (platformInsets != null)
                ? InsetsBuilderCalls.createBuilder(platformInsets)
                : InsetsBuilderCalls.createBuilder();
    }

    @Override
    public WindowInsetsCompat build() {
        a();
        WindowInsetsCompat insets = WindowInsetsCompat.c(builder.build(), null);
        Insets[] insetsByType = this.b;

        InsetsImpl impl = insets.a;
        impl.w(insetsByType);
        impl.v(null);
        impl.B(c);
        impl.C(d);

        return insets;
    }

    @Override
    public void setSystemWindowInsets(Insets insets) { InsetsBuilderCalls.setSystemWindowInsets(builder, insets.d()); }

    @Override
    public void setStableInsets(Insets stableInsets) {
        InsetsBuilderCalls.setStableInsets(builder, stableInsets.d());
    }

    @Override
    public void setSystemGestureInsets(Insets insets) {
        InsetsBuilderCalls.setSystemGestureInsets(builder, insets.d());
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets mandatorySystemGestureInsets) {
        // Mandatory gesture insets go through PlatformCalls, while the other setters go through
        // InsetsBuilderCalls.
        PlatformCalls.setMandatorySystemGestureInsets(builder, mandatorySystemGestureInsets.d());
    }

    @Override
    public void setTappableElementInsets(Insets insets) {
        InsetsBuilderCalls.setTappableElementInsets(builder, insets.d());
    }
}
