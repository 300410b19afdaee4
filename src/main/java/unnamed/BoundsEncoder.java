/*
 * Singleton as2 whose static initializer passes bz4.class, nested six deep through m14.p and m14.r
 * around ky4(1), to m14.w; encode never returns normally.
 */
package unnamed;

public final class BoundsEncoder implements as2 {

   public static final BoundsEncoder INSTANCE = new BoundsEncoder();

   static {
       Class<bz4> first = bz4.class;
       Class<bz4> second = bz4.class;
       Class<bz4> third = bz4.class;
       Class<bz4> fourth = bz4.class;
       Class<bz4> fifth = bz4.class;
       m14.w(m14.p(bz4.class,
               m14.r(m14.p(fifth,
               m14.r(m14.p(fourth, m14.r(m14.p(third, m14.r(m14.p(second, m14.r(m14.p(first, new ky4(1)), 2)), 3)), 4)), 5)), 6)));
   }

  @Override
  public void encode(Object obj, Object ctx) {
    // A null obj casts ctx and then throw null raises NullPointerException; any other obj raises
    // ClassCastException.
    if (obj == null) {
      final DataEncoderContext context = (DataEncoderContext) ctx;
      throw null;
    }
    throw new ClassCastException();
  }
}
