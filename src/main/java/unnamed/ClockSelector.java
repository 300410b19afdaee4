/*
 * Picks once, at class load, which ElapsedClock variant the shared clock uses.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ClockSelector {
   public static final ElapsedClock clock;

   static {
      ElapsedClock selected;
      try {
         // The result is discarded. The call only probes whether this method can run without
         // throwing, and if it can, variant 0 is chosen.
         SystemClock.elapsedRealtimeNanos();
         selected = new ElapsedClock((byte)0);
      } catch (Throwable e) {
         // Nanosecond clock unavailable; use the millisecond clock
         SystemClock.elapsedRealtime();
         selected = new ElapsedClock((byte)1);
      }

      clock = selected;
   }
}
