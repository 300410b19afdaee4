/*
 * Holds one shared tagged logger for verification code.
 */
package unnamed;

public abstract class VerificationUtils {
    public static final TaggedLogger logger = new TaggedLogger("PhoneskyVerificationUtils", (byte) 1);
}
