/*
 * Mutable, serializable box for a long that prints as the bare number.
 */
package unnamed;

import java.io.Serializable;

public final class LongValue implements Serializable {
   public long value;

   @Override
   public final String toString() {
      return Long.toString(this.value);
   }
}
