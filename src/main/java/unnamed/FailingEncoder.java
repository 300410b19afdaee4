/*
 * A shared encoder whose static block registers an EncoderConfig setup for EncodedType. Its encode
 * never returns normally: every call ends in an exception.
 */
package unnamed;

public final class FailingEncoder implements Encoder {

	public static final FailingEncoder INSTANCE = new FailingEncoder();

	static {
		Class<EncodedType> type = EncodedType.class;
		EncoderSetup.build(EncoderSetup.add(EncodedType.class,
				EncoderSetup.config(EncoderSetup.add(type, new EncoderConfig(1)), 2)));
	}

	@Override
	public final void encode(Object data, Object targetContext) {
		if (data == null) {
			DataEncoderContext context = (DataEncoderContext) targetContext;
			throw null;
		}
		throw new ClassCastException();
	}
}
