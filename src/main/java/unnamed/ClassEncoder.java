/*
 * Loading the class registers an EncoderConfig(1) for EncodedType with EncoderRegistry. The encode
 * method never returns normally: a non-null object raises ClassCastException.
 */
package unnamed;

public final class ClassEncoder implements ValueEncoder {
  public static final ClassEncoder INSTANCE = new ClassEncoder();

  static {
    EncoderRegistry.registerAll(
            EncoderRegistry.entryOf(EncodedType.class, new EncoderConfig(1)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    if (obj == null) {
      DataEncoderContext context = (DataEncoderContext) ctx;
      throw null;
    }
    throw new ClassCastException();
  }
}
