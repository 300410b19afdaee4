/*
 * Callback that reads its source once per invoke and maps the value by op: 0 eases it with
 * EasingCurves.standard, 1 inverts, 2 tests below one half, 8 clamps to 0..1, ops 3 to 7 read and
 * discard it returning Unit or true, and any other op returns it cast to Handler.
 */
package unnamed;

import android.os.Handler;

public final class ValueTransform implements Callback {
    public final Callback source;
    public final byte op;

    public ValueTransform(final Callback source, final byte op) {
        this.op = op;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.op) {
            case 0:
                final float eased = EasingCurves.standard.transform(((Number)this.source.get()).floatValue());
                return eased;
            case 1:
                // Example: 0.25 becomes 0.75.
                final float flipped = 1.0f - ((Number)this.source.get()).floatValue();
                return flipped;
            case 2:
                final float numericValue = ((Number)this.source.get()).floatValue();
                // Example: 0.3 gives true; 0.5 gives false.
                return (numericValue < 0.5f);
            case 3:
                this.source.get();
                return Unit.INSTANCE;
            case 4:
                this.source.get();
                return true;
            case 5:
                this.source.get();
                return true;
            case 6:
                this.source.get();
                return true;
            case 7:
                this.source.get();
                return Unit.INSTANCE;
            case 8:
                // Example: -0.2 gives 0.0, 0.4 stays 0.4, 1.7 gives 1.0.
                float clamped = ((Number)this.source.get()).floatValue();
                if(clamped < 0.0f) clamped = 0.0f;
                final float clamped2 = ((clamped > 1.0f) ? 1.0f : clamped);
                return clamped2;
            default:
                // A source value of any other type makes this cast throw ClassCastException.
                final Handler generic = (Handler)this.source.get();
                return generic;
        }
    }
}
