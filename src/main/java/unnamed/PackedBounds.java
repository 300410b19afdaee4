/*
 * Holds two constants; Math.min(0, 1023) is 0, so maxMask is the low 50 bits.
 */
package unnamed;

public abstract class PackedBounds
{
  public static final int defaultIndex;
  public static final long maxMask;
  
  static
  {
    defaultIndex = 0;
    maxMask = ((long) Math.min(0, 1023) << 50) | 0x3FFFFFFFFFFFFL;
  }
}
