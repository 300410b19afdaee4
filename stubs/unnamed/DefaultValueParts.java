// Stand-in for the library defaults DefaultValueFactory hands out (composition-local entries, saved-state and serializer placeholders, path measure, slider and animation configs, kotlin's ListBuilder, androidx IntSet): minimal holders.
package unnamed;

import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.BitSet;

final class LocalEntry {
}

final class LocalDefaults {
    static final LocalEntry entry = new LocalEntry();
}

final class DefaultHolder {
    static final DefaultHolder fallback = new DefaultHolder();
}

final class EmptyState extends BaseSavedState {
    static final EmptyState INSTANCE = new EmptyState();
}

final class PrimaryDefault {
    static final PrimaryDefault INSTANCE = new PrimaryDefault();
}

final class SecondaryDefault {
    static final SecondaryDefault INSTANCE = new SecondaryDefault();
}

final class TertiaryDefault {
    static final TertiaryDefault INSTANCE = new TertiaryDefault();
}

class EmptyValue {
    static final EmptyValue DEFAULT = new EmptyValue();
}

final class FreshState {
}

final class PathMeasurer {
    final PathMeasure pathMeasure;

    PathMeasurer(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }
}

/** The two digest names are one key derivation here. */
final class DigestUtil {
    static byte[] digestPrimary(String password, byte[] salt, int iterations) {
        return KeyDerivation.derive(password, salt, iterations);
    }

    static byte[] digestSecondary(String password, byte[] salt, int iterations) {
        return digestPrimary(password, salt, iterations);
    }
}

final class ContextEntry {
}

final class ContextDefaults {
    static final ContextEntry entry = new ContextEntry();
}

final class DefaultContext {
    static final DefaultContext INSTANCE = new DefaultContext();
}

final class Contributor {
}

final class EmptyContributors {
    static final Contributor[] ARRAY = new Contributor[0];
}

final class OverrideTimings {
}

final class Slider {
    final int value;

    Slider(int value) {
        this.value = value;
    }
}

final class DefaultedConfig {
    final Object first;
    final Object second;
    final Object third;

    // Each set bit of mask leaves the matching argument at its default (null).
    DefaultedConfig(Object first, Object second, Object third, int mask) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

/** kotlin's ListBuilder: a plain list; build returns it as it is. */
final class BuildableList extends ArrayList<Object> {
    public BuildableList() {
    }

    int count() {
        return size();
    }
}

final class IntSetBuilder {
    final BitSet bits;

    IntSetBuilder(int capacity) {
        bits = new BitSet(capacity);
    }

    void add(int value) {
        bits.set(value);
    }
}

final class EmptyIntSet {
    static final IntSetBuilder INSTANCE = new IntSetBuilder(0);
}

final class IntSets {
    static IntSetBuilder build(IntSetBuilder builder) {
        return builder;
    }
}
