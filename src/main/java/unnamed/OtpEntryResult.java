package unnamed;

import java.util.List;

/**
 * An entry and the current codes of its one-time-password fields.
 */
public final class OtpEntryResult {
    public final SecureRecord entry;
    public final List codes;

    public OtpEntryResult(SecureRecord entry, List codes) {
        this.entry = entry;
        this.codes = codes;
    }
}
