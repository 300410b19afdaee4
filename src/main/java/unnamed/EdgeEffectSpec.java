/*
 * Describes edge-effect geometry: implementers supply position, size and thickness, while the
 * other values have defaults, such as a 48-by-48 size.
 */
package unnamed;

public interface EdgeEffectSpec {
	default float getMaxDistance() {
		return Float.MAX_VALUE;
	}

	default float getPullScale() {
		return 2f;
	}

	default float getMinSize() {
		return 16f;
	}

	default long getDefaultSize() {
		return PackedSize.create(48f, 48f);
	}

	long getPosition();

	long getSize();

	float getThickness();
}
