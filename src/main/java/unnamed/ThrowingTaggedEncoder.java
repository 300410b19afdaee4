/*
 * Same throwing encode as ThrowingEncoder: null raises NullPointerException through throw null,
 * anything else ClassCastException.
 */
package unnamed;

public final class ThrowingTaggedEncoder
  implements Encoder
{
  public static final ThrowingTaggedEncoder INSTANCE = new ThrowingTaggedEncoder();
  
  static
  {
    Class localClass = EncodedType.class;
    // The static registration chain nests one level deeper than in ThrowingEncoder, applying tag 2
    // and then tag 3 to EncodedType registrations.
    EncoderRegistry.build(EncoderRegistry.register(EncodedType.class, EncoderRegistry.withTag(EncoderRegistry.register(localClass, EncoderRegistry.withTag(EncoderRegistry.register(localClass, new EncoderConfig(1)), 2)), 3)));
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
