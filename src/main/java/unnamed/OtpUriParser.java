package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class OtpUriParser {

    // ASCII-only lowercase; returns the same instance when nothing changed.
    public static String toAsciiLowerCase(String str) {
        int length = str.length();
        char[] chars = new char[length];
        boolean changed = false;
        // Only 'A' to 'Z' are shifted by 32. Any other character, including a non-ASCII capital,
        // is copied unchanged.
        for (int i = 0; i < length; i++) {
            int c = str.charAt(i);
            if (65 <= c && c < 91) {
                c += 32;
                changed = true;
            }
            chars[i] = (char) c;
        }
        return changed ? new String(chars) : str;
    }

    /**
     * Maps the base32 alphabet without regard to case: letters give 0..25 and '2'..'7' give
     * 26..31, so 'c' gives 2 and '7' gives 31. Anything else, including '=', '0', '1', '8' and
     * '9', gives -1 so that callers can skip or reject it.
     */
    public static int base32Value(char c) {
        if (65 <= c && c < 91) {
            return c - 65;
        }
        if (97 <= c && c < 123) {
            return c - 97;
        }
        if (50 <= c && c < 56) {
            return c - '2' + 26;
        }
        return -1;
    }

    public static final void cancelWorkRecursive(WorkRequestHolder request, String id) {
        WorkDatabase database = request.database;
        WorkSpecDao workSpecDao = database.workSpecDao();
        DependencyDao dependencyDao = database.dependencyDao();
        // The list starts with id itself, so the given item is handled together with its
        // dependents.
        List allIds = CollectionsKt.mutableListOf(new String[]{id});
        allIds.addAll(DependencyUtil.getDependentIds(dependencyDao, id));
        List idsToDelete = new ArrayList<>();
        int size = allIds.size();
        int i = 0;
        // The loop only collects ids whose WorkSpec row exists and is not finished. Finished or
        // missing items are left alone.
        while (i < size) {
            Object next = allIds.get(i);
            i++;
            WorkSpec workSpec = ((WorkSpecDaoImpl) workSpecDao).getWorkSpec((String) next);
            if (workSpec != null && !workSpec.isFinished()) {
                idsToDelete.add(next);
            }
        }
        WorkSpecDao deleteDao = request.database.workSpecDao();
        int size1 = idsToDelete.size();
        int i1 = 0;
        // Each collected row is deleted through its own RoomRunner.execute call wrapping a
        // DeleteWorkSpecQuery.
        while (i1 < size1) {
            String next = (String) idsToDelete.get(i1);
            i1++;
            WorkSpecDaoImpl impl = (WorkSpecDaoImpl) deleteDao;
            ((Number) RoomRunner.execute(impl.database, false, true, new DeleteWorkSpecQuery(next, (byte) 23))).intValue();
        }
        WorkProcessor processor = request.processor;
        WorkerWrapper worker;
        // Adding the id to cancelledWorkIds and removing it from the running set happen together
        // under processor.lock. stopWork then runs after the lock is released, using the worker
        // that was removed.
        synchronized (processor.lock) {
            WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling " + id);
            processor.cancelledWorkIds.add(id);
            worker = processor.removeFromRunning(id);
        }
        WorkProcessor.stopWork(id, worker, 1);
        // Listeners are told only about the given id, not about its dependents.
        for (ExecutionListener listener : (List<ExecutionListener>) request.executionListeners) {
            listener.onExecuted(id);
        }
        request.executor.getClass();
    }

    public static byte[] decodeBase32(String str) {
        // Each character carries 5 bits, so length*5/8 bytes is the upper bound. copyOf trims the
        // array to the bytes actually produced.
        byte[] bytes = new byte[(str.length() * 5) / 8];
        int length = str.length();
        int out = 0;
        int acc = 0;
        int bits = 0;
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            // The first '=' ends the data, and nothing after it is read.
            if (c == '=') {
                break;
            }
            int v = base32Value(c);
            // Characters outside the alphabet, such as spaces or dashes, are skipped rather than
            // rejected, so "ab cd" decodes like "abcd".
            if (v < 0) {
                continue;
            }
            // acc holds fewer than 8 pending bits between iterations. When 8 or more are present,
            // the top 8 become a byte and the rest stay in acc. For example, two characters give
            // 10 bits: one byte, with 2 leftover bits dropped at the end.
            acc = (acc << 5) | v;
            int bits2 = bits + 5;
            if (bits2 >= 8) {
                bits = bits2 - 8;
                bytes[out] = (byte) (acc >> bits);
                acc &= (1 << bits) - 1;
                out++;
            } else {
                bits = bits2;
            }
        }
        return Arrays.copyOf(bytes, out);
    }

    public static int hexDigitValue(char c) {
        // Accepts hex digits in either case; ':', 'G' and 'g' are exclusive upper bounds.
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('A' <= c && c < 'G') {
            return c - 'A' + 10;
        }
        if ('a' <= c && c < 'g') {
            return c - 'a' + 10;
        }
        return -1;
    }

    public static boolean isPercentEncodedAt(int i, String str) {
        // The '%' and both hex digits must lie inside the string. A trailing "%4" or a lone '%' is
        // therefore not an escape and is copied literally by percentDecode.
        return i + 2 < str.length() && str.charAt(i) == '%' && hexDigitValue(str.charAt(i + 1)) >= 0 && hexDigitValue(str.charAt(i + 2)) >= 0;
    }

    public static String buildTotpUri(String str, String str2) {
        DispatchResult parsed = parseOtpAuthUri(str);
        // Only input that parses as VALID with isUri false, meaning a bare secret, is turned into
        // a URI. Full URIs and invalid input return null.
        if ((OtpValidity) parsed.validity != OtpValidity.VALID) {
            return null;
        }
        if (parsed.isUri) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("otpauth://totp/");
        String str3 = str2;
        if (str3 == null) {
            str3 = "";
        }
        // The label is encoded with '=' escaped. The secret keeps '=' so that base32 padding stays
        // readable. A label "a b" becomes "a%20b".
        sb.append(percentEncode(str3, false));
        sb.append("?secret=");
        sb.append(percentEncode(normalizeSecret(str), true));
        return sb.toString();
    }

    // Drops whitespace and dashes and upper-cases ASCII letters.
    public static String normalizeSecret(String raw) {
        StringBuilder sb = new StringBuilder(raw.length());
        // For example, " ab-cd " becomes "ABCD". Only 'a'..'z' are upper-cased.
        for (int i2 = 0; i2 < raw.length(); i2++) {
            int c = raw.charAt(i2);
            if (!CharsKt.isWhitespace((char) c)) {
                if (c == 45) {
                    continue;
                } else {
                    if (97 <= c && c < 123) {
                        c -= 32;
                    }
                    sb.append((char) c);
                }
            }
        }
        return sb.toString();
    }

    public static DispatchResult parseOtpAuthUri(String raw) {
        if (raw == null) {
            // null maps to the same FALLBACK constant as a bare secret that decodes to no bytes.
            return OtpConfig.FALLBACK;
        }
        String trimmed = StringsKt.trim(raw).toString();
        // Input without the scheme is treated as a bare secret, decoded from raw. decodeBase32
        // skips whitespace and other characters outside the alphabet. Fixed defaults apply: SHA1,
        // 6 digits, period 30, no issuer, and isUri false.
        if (!startsWithIgnoreCase(trimmed, "otpauth:")) {
            byte[] bytes = decodeBase32(raw);
            if (bytes.length == 0) {
                return OtpConfig.FALLBACK;
            }
            return new DispatchResult(OtpValidity.VALID, new OtpConfig(bytes, OtpAlgorithm.SHA1, 6, 30, null), false);
        }
        // "otpauth:" without "//" counts as a malformed URI, not as a secret.
        if (!startsWithIgnoreCase(trimmed, "otpauth://")) {
            return OtpConfig.INVALID;
        }
        String body = trimmed.substring(10);
        // The fragment is removed before the query is split, so a '#' inside a parameter value
        // ends that value.
        int hash = StringsKt.indexOf(body, '#', 0, false);
        if (hash >= 0) {
            body = body.substring(0, hash);
        }
        int q = StringsKt.indexOf(body, '?', 0, false);
        String pathPart = q >= 0 ? body.substring(0, q) : body;
        String query = q >= 0 ? body.substring(q + 1) : "";
        // The type is the text up to the first '/', compared in lowercase. Everything after that
        // slash, including further slashes, is percent-decoded into issuer. For example,
        // "TOTP/My%20Site" gives type "totp" and issuer "My Site".
        int slash = StringsKt.indexOf(pathPart, '/', 0, false);
        String typeString = slash >= 0 ? pathPart.substring(0, slash) : pathPart;
        String type = toAsciiLowerCase(typeString);
        // HOTP URIs are recognised but return the fixed HOTP result without reading their
        // parameters.
        if (type.equals("hotp")) {
            return OtpConfig.HOTP;
        }
        if (!type.equals("totp")) {
            return OtpConfig.INVALID;
        }
        String issuer = slash >= 0 ? percentDecode(pathPart.substring(slash + 1)) : "";
        String secret = null;
        String algorithm = null;
        String digits = null;
        String period = null;
        // Keys and values are percent-decoded separately, and keys are also lowercased, so
        // "SECRET=" matches "secret=". A pair without '=' gets an empty value, and the empty pairs
        // produced by "&&" are skipped.
        for (String pair : (List<String>) StringsKt.split(query, new char[]{'&'}, false, 0)) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = StringsKt.indexOf(pair, '=', 0, false);
            String relativePosition = eq >= 0 ? pair.substring(0, eq) : pair;
            String key = toAsciiLowerCase(percentDecode(relativePosition));
            String empty = eq >= 0 ? pair.substring(eq + 1) : "";
            String value = percentDecode(empty);
            // Only the first occurrence of each parameter counts.
            switch (key.hashCode()) {
                // The switch branches on String.hashCode and equals confirms the match. Unknown
                // keys, including any that share a hash, fall through and are ignored.
                case -1331909402:
                    if (key.equals("digits") && digits == null) {
                        digits = value;
                        break;
                    } else {
                        break;
                    }
                case -991726143:
                    if (key.equals("period") && period == null) {
                        period = value;
                        break;
                    } else {
                        break;
                    }
                case -906277200:
                    if (key.equals("secret") && secret == null) {
                        secret = value;
                        break;
                    } else {
                        break;
                    }
                case 225490031:
                    if (key.equals("algorithm") && algorithm == null) {
                        algorithm = value;
                        break;
                    } else {
                        break;
                    }
            }
        }
        // A missing secret is invalid. A secret with no base32 characters before its first '='
        // decodes to zero bytes and is rejected just below.
        if (secret == null) {
            return OtpConfig.INVALID;
        }
        byte[] key2 = decodeBase32(secret);
        if (key2.length == 0) {
            return OtpConfig.INVALID;
        }
        OtpAlgorithm alg = OtpAlgorithm.SHA1;
        // The algorithm name is lowercased, so "SHA256" and "sha256" both select SHA256. An absent
        // name keeps SHA1, but any unrecognised name rejects the whole URI.
        String scheme = algorithm == null ? null : toAsciiLowerCase(algorithm);
        if (scheme != null) {
            switch (scheme.hashCode()) {
                case -903629273:
                    if (!scheme.equals("sha256")) {
                        return OtpConfig.INVALID;
                    }
                    alg = OtpAlgorithm.SHA256;
                    break;
                case -903626518:
                    if (!scheme.equals("sha512")) {
                        return OtpConfig.INVALID;
                    }
                    alg = OtpAlgorithm.SHA512;
                    break;
                case 3528965:
                    if (!scheme.equals("sha1")) {
                        return OtpConfig.INVALID;
                    }
                    break;
                default:
                    return OtpConfig.INVALID;
            }
        }
        // A missing digits value defaults to 6. parseBoundedInt returns -1 for non-numeric text or
        // a value over 8, and the range check then rejects it, so only 6, 7 or 8 pass. "08" parses
        // to 8 and is accepted.
        int digits2 = digits == null ? 6 : parseBoundedInt(8, digits);
        if (digits2 < 6 || digits2 > 8) {
            return OtpConfig.INVALID;
        }
        // Period follows the same pattern: the default is 30 and the accepted range is 1..3600, so
        // "period=0" fails the lower bound.
        int period2 = period == null ? 30 : parseBoundedInt(3600, period);
        if (period2 < 1 || period2 > 3600) {
            return OtpConfig.INVALID;
        }
        // isUri true marks a result that came from a full URI; buildTotpUri refuses to rebuild
        // such results.
        return new DispatchResult(OtpValidity.VALID, new OtpConfig(key2, alg, digits2, period2, issuer), true);
    }

    // Decodes runs of %XX escapes as UTF-8 and leaves other characters as they are.
    public static String percentDecode(String str) {
        // Without any '%', the input string itself is returned.
        if (StringsKt.indexOf(str, '%', 0, false) < 0) {
            return str;
        }
        StringBuilder out = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            if (isPercentEncodedAt(i, str)) {
                // Each escape takes three characters, so (length - i) / 3 bytes is enough for the
                // run that starts at i.
                byte[] bytes = new byte[(str.length() - i) / 3];
                int bytesCount = 0;
                // Consecutive escapes are gathered into one byte array and decoded together. A
                // character whose UTF-8 form spans several escapes therefore comes out as a single
                // character.
                do {
                    // The byte is the high digit times 16 plus the low digit: "%2F" gives 2*16 +
                    // 15 = 47.
                    bytes[bytesCount] = (byte) ((hexDigitValue(str.charAt(i + 1)) * 16) + hexDigitValue(str.charAt(i + 2)));
                    i += 3;
                    bytesCount++;
                } while (isPercentEncodedAt(i, str));
                out.append(StringsKt.decodeToString(Arrays.copyOf(bytes, bytesCount)));
            } else {
                out.append(str.charAt(i));
                i++;
            }
        }
        return out.toString();
    }

    // Replaces lone surrogates with U+FFFD, then percent-encodes every UTF-8 byte outside the unreserved set.
    public static String percentEncode(String str, boolean leaveEquals) {
        StringBuilder out = new StringBuilder(str.length());
        StringBuilder sanitized = null;
        int i = 0;
        while (i < str.length()) {
            char high = str.charAt(i);
            if (Character.isHighSurrogate(high)) {
                int low = i + 1;
                // A complete surrogate pair is skipped as a unit. It is copied only if the
                // sanitized builder already exists.
                if (low < str.length() && Character.isLowSurrogate(str.charAt(low))) {
                    if (sanitized != null) {
                        sanitized.append(high);
                        sanitized.append(str.charAt(low));
                    }
                    i += 2;
                    continue;
                }
            }
            // A char in the surrogate range that reaches here is unpaired. The sanitized builder
            // is created at the first such char, copying the prefix before it; otherwise the
            // original string is encoded directly.
            if (55296 <= high && high < 57344) {
                if (sanitized == null) {
                    sanitized = new StringBuilder(str.length());
                    sanitized.append(str, 0, i);
                }
                sanitized.append((char) 65533);
            } else if (sanitized != null) {
                sanitized.append(high);
            }
            i++;
        }
        String relativePosition = sanitized != null ? sanitized.toString() : str;
        byte[] bytes = StringsKt.encodeToByteArray(relativePosition);
        for (byte byteValue : bytes) {
            // Masking with 255 gives values 0..255, so UTF-8 continuation bytes compare above 127
            // and are always escaped.
            int b = byteValue & 255;
            char c = (char) b;
            if ((b < 128 && (('A' <= c && c < '[') || (('a' <= c && c < '{') || (('0' <= c && c < ':') || c == '-' || c == '.' || c == '_' || c == '~')))) || (leaveEquals && c == '=')) {
                out.append(c);
            } else {
                // Two uppercase hex digits come from the high and low nibble. A space (32) gives
                // 32>>4 = 2 and 32&15 = 0, so "%20".
                out.append('%');
                out.append("0123456789ABCDEF".charAt(b >> 4));
                out.append("0123456789ABCDEF".charAt(b & 15));
            }
        }
        return out.toString();
    }

    public static boolean startsWithIgnoreCase(String str, String prefix) {
        // Only str is lowercased, so prefix must already be lowercase ASCII to match.
        return str.length() >= prefix.length() && toAsciiLowerCase(str.substring(0, prefix.length())).equals(prefix);
    }

    public static OtpCheckResult checkOtpInput(String str, String issuer) {
        if (str == null) {
            return new OtpCheckResult(OtpValidity.INVALID, null);
        }
        String trimmed = StringsKt.trim(str).toString();
        // A valid URI is returned as trimmed, without being rebuilt; any other validity returns no
        // text.
        if (startsWithIgnoreCase(trimmed, "otpauth:")) {
            OtpValidity validity = (OtpValidity) parseOtpAuthUri(trimmed).validity;
            return new OtpCheckResult(validity, validity == OtpValidity.VALID ? trimmed : null);
        }
        // Anything else must be a bare secret. After spaces and dashes are removed, the text must
        // be one or more base32 characters followed only by '=' padding, and it must decode to at
        // least one byte. "abcd efgh" passes, while "ABC1" stops at '1' and fails.
        String normalized = normalizeSecret(trimmed);
        int i = 0;
        while (i < normalized.length() && base32Value(normalized.charAt(i)) >= 0) {
            i++;
        }
        // A bare secret is base32 characters followed only by '=' padding.
        boolean isBareSecret = false;
        if (i != 0) {
            while (i < normalized.length() && normalized.charAt(i) == '=') {
                i++;
            }
            if (i == normalized.length()) {
                isBareSecret = decodeBase32(normalized).length != 0;
            }
        }
        if (!isBareSecret) {
            return new OtpCheckResult(OtpValidity.INVALID, null);
        }
        // buildTotpUri parses the trimmed text again and uses issuer as the label. A null result
        // from it becomes INVALID.
        String uri = buildTotpUri(trimmed, issuer);
        if (uri == null) {
            return new OtpCheckResult(OtpValidity.INVALID, null);
        }
        return new OtpCheckResult(OtpValidity.VALID, uri);
    }

    /**
     - Parses [str] as a non-negative decimal number. Returns -1 on any non-digit, empty input
     - or a value above [max].
     */
    public static int parseBoundedInt(int max, String str) {
        if (str.length() == 0) {
            return -1;
        }
        int total = 0;
        for (int i = 0; i < str.length(); i++) {
            int c = str.charAt(i);
            if (48 > c || c >= 58) {
                return -1;
            }
            total = (total * 10) + (c - 48);
            // The check after every digit keeps total at or below max*10+9, so long inputs cannot
            // overflow. With max 8, "10" fails at the second digit because 10 > 8.
            if (total > max) {
                return -1;
            }
        }
        return total;
    }
}
