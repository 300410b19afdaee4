// Stand-in for Compose animation's Size, TwoWayConverter, its converter lambdas and an AnimationSpec (renamed): shapes that Defaults builds; the stand-in animates nothing.
package unnamed;

final class SizePair {
    public final float width;
    public final float height;

    SizePair(float width, float height) {
        this.width = width;
        this.height = height;
    }
}

final class Factory {
    public final Object convertToVector;
    public final Object convertFromVector;

    Factory(Object convertToVector, Object convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}

final class ConverterFunction implements Action2 {
    final byte kind;

    ConverterFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}

final class ValueSpec {
    public final Object threshold;

    ValueSpec(Object threshold) {
        this.threshold = threshold;
    }
}
