package unnamed;

import java.security.SecureRandom;

/**
 * Random passwords from the chosen character sets (SecureRandom). Each chosen set appears at least
 * once when the length allows; no set chosen or a length below 1 gives an empty password.
 */
public final class PasswordGenerator {
    public static final String LOWERCASE = "abcdefghijklmnopqrstuvwxyz";
    public static final String UPPERCASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final String DIGITS = "0123456789";
    public static final String SYMBOLS = "!@#$%^&*()-_=+[]{};:,.<>?/";

    private static final SecureRandom RANDOM = new SecureRandom();

    private PasswordGenerator() {
    }

    public static String generate(int length, boolean lowercase, boolean uppercase, boolean digits, boolean symbols) {
        StringBuilder all = new StringBuilder();
        StringBuilder password = new StringBuilder();
        String[] sets = {lowercase ? LOWERCASE : null, uppercase ? UPPERCASE : null, digits ? DIGITS : null, symbols ? SYMBOLS : null};
        for (String set : sets) {
            if (set != null) {
                all.append(set);
                if (password.length() < length) {
                    password.append(set.charAt(RANDOM.nextInt(set.length())));
                }
            }
        }
        if (all.length() == 0 || length < 1) {
            return "";
        }
        while (password.length() < length) {
            password.append(all.charAt(RANDOM.nextInt(all.length())));
        }
        // Shuffles so the one-per-set characters don't always lead.
        for (int i = password.length() - 1; i > 0; i--) {
            int j = RANDOM.nextInt(i + 1);
            char c = password.charAt(i);
            password.setCharAt(i, password.charAt(j));
            password.setCharAt(j, c);
        }
        return password.toString();
    }
}
