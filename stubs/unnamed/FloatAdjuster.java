// Stand-in for Compose's fling/snap offset callbacks (renamed): a type only.
package unnamed;

public interface FloatAdjuster {
    float adjustFloat(float velocity);

    float getFloatZero(float value);
}
