/*
 * Holds seven public integer constants and nothing else; no code in this file reads them.
 */
package androidx.core.widget.flags;

public final class FlagConstants {
  public static final int FLAG_ONE = 1642203177;
  public static final int FLAG_TWO = -1808466295;
  public static final int FLAG_THREE = 2127568974;
  public static final int FLAG_FOUR = 529876743;
  public static final int FLAG_FIVE = 423938053;
  public static final int FLAG_SIX = 778501818;
  public static final int FLAG_SEVEN = 1867441610;
}
