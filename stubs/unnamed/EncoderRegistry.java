// Stand-in for an R8-merged helper class (renamed): here Compose's path-closing step "L x1,y1 L x2,y2 Z" (PathSteps does the work).
package unnamed;

public class EncoderRegistry extends EncoderSteps {
    protected EncoderRegistry() {
    }

    static EncoderConfig mapOf(Class type, EncoderConfig config) {
        return withType(type, config);
    }

    static EncoderConfig attach(Class type, EncoderConfig config) {
        return withType(type, config);
    }

    static EncoderConfig encoderFor(Class type, EncoderConfig config) {
        return withType(type, config);
    }

    static EncoderConfig field(Class type, EncoderConfig config) {
        return withType(type, config);
    }

    static EncoderConfig pair(Class type, EncoderConfig config) {
        return withType(type, config);
    }

    static EncoderConfig withArg(EncoderConfig config, int tag) {
        return withTag(config, tag);
    }

    static EncoderConfig tagged(EncoderConfig config, int tag) {
        return withTag(config, tag);
    }

    static EncoderConfig withIndex(EncoderConfig config, int tag) {
        return withTag(config, tag);
    }

    static EncoderConfig mapFor(Class type, EncoderConfig config) {
        return withType(type, config);
    }

    static EncoderConfig nestedField(Class type, EncoderConfig config) {
        return withType(type, config);
    }

    static EncoderConfig add(Class type, EncoderConfig config) {
        return withType(type, config);
    }

    static EncoderConfig with(Class type, EncoderConfig config) {
        return withType(type, config);
    }

    static EncoderConfig withField(EncoderConfig config, int tag) {
        return withTag(config, tag);
    }

    static EncoderConfig nestedTagged(EncoderConfig config, int tag) {
        return withTag(config, tag);
    }

    static EncoderConfig with(EncoderConfig config, int tag) {
        return withTag(config, tag);
    }

    static EncoderConfig field(EncoderConfig config, int tag) {
        return withTag(config, tag);
    }

    static void complete(EncoderConfig config) {
        build(config);
    }

    static int mixHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    static void addArc(PathBuilder path, float x1, float y1, float x2, float y2) {
        PathSteps.appendLines(path, x1, y1, x2, y2);
    }
}
