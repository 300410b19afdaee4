/*
 * Encoder for Entity whose class initializer registers three nested encoderFor calls for Entity,
 * tagged 1 through FieldTag and 2 and 3 through withTag.
 */
package unnamed;

public final class EntityEncoder implements Encoder {

    public static final EntityEncoder INSTANCE = new EntityEncoder();

    static {
        EncoderRegistry.register(EncoderRegistry.encoderFor(Entity.class, EncoderRegistry.withTag(EncoderRegistry.encoderFor(Entity.class, EncoderRegistry.withTag(EncoderRegistry.encoderFor(Entity.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            DataEncoderContext ctx = (DataEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
