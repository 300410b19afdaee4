/*
 * Encoder whose encode never returns normally: a null first argument hits throw null, raising
 * NullPointerException, and any other value raises ClassCastException.
 */
package unnamed;

public final class ThrowingEncoder
  implements Encoder
{
  public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();
  
  static
  {
    Class localClass = EncodedType.class;
    // Runs once on class initialisation, registering EncodedType through a chain carrying tag 2.
    EncoderRegistry.build(EncoderRegistry.register(EncodedType.class, EncoderRegistry.withTag(EncoderRegistry.register(localClass, new EncoderConfig(1)), 2)));
  }
  
  public final void encode(Object paramObject1, Object paramObject2)
  {
    if (paramObject1 == null)
    {
      DataEncoderContext localContext = (DataEncoderContext)paramObject2;
      throw null;
    }
    throw new ClassCastException();
  }
}
