/*
 * Four feature states, with a shared Codec built once at class load.
 */
package unnamed;

public enum FeatureState {
    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW;

    public static final Codec
            CODEC =
            new Codec((byte) 16);

    FeatureState() {
    }
}
