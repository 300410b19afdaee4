// Stand-in for the Compose pieces Icons and PublicIconKt use besides vectors (renamed): a cached colour set, window insets, the pinned app-bar behaviour, a pointer-input modifier and the composed-modifier fold; none of them draws.
package unnamed;

import java.util.WeakHashMap;

/** Six colours read once from the colour scheme and kept on it. */
final class CachedSpec {
    final long a, c, b, e, f, d;

    CachedSpec(long a, long c, long b, long e, long f, long d) {
        this.a = a;
        this.c = c;
        this.b = b;
        this.e = e;
        this.f = f;
        this.d = d;
    }
}

final class SpecToken {
    static final SpecToken a = new SpecToken(), b = new SpecToken(), c = new SpecToken(), d = new SpecToken(), e = new SpecToken(), f = new SpecToken();
}

class SpecResolver {
    /** The stand-in's scheme has one content colour for every token. */
    static long resolve(ViewHolderState scheme, SpecToken token) {
        return scheme.contentColor;
    }
}

/** The window insets of the host; the stand-in has none (g and b are null). */
class InsetsHolder {
    static final WeakHashMap holders = new WeakHashMap();
    private static final InsetsHolder NONE = new InsetsHolder();
    final Object g = null, b = null;

    static InsetsHolder current(UiHost host) {
        return NONE;
    }
}

class InsetsHolders extends InsetsHolder {
}

final class CombinedInsets {
    final Object first, second;

    CombinedInsets(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

/** Insets limited to some sides (bit flags: 15 = horizontal, 16 = top). */
final class BorderStyle {
    final CombinedInsets insets;
    final int sides;

    BorderStyle(CombinedInsets insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}

class InsetSides {
    static final int e = 15;
}

/** The app bar's scroll state. */
interface StateSource {
}

/** Kind 25: the app bar may always scroll. */
final class SharedCallback implements Callback {
    final byte kind;

    SharedCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}

/** The pinned app-bar scroll behaviour: its state and the can-scroll check. */
final class RememberedState {
    final StateSource state;
    final Callback canScroll;

    RememberedState(StateSource state, Callback canScroll) {
        this.state = state;
        this.canScroll = canScroll;
    }
}

/** A pointer-input block; the stand-in delivers no pointer events. */
interface Composable {
}

final class PointerHandlerNode implements Modifier {
    final Composable block;

    PointerHandlerNode(Composable block) {
        this.block = block;
    }
}

/** Kind 8: folds one modifier element into the chain (composed elements are already plain here). */
final class CaptureLambda implements Function2 {
    final Object capture;
    final byte kind;

    CaptureLambda(Object capture, byte kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chain, Object element) {
        return ((Modifier) chain).then((Modifier) element);
    }
}
