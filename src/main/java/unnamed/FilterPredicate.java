package unnamed;

import com.nulabinc.zxcvbn.Zxcvbn;

import java.util.List;

/**
 * The list's built-in filters, by kind: 5 all, 6 weak passwords, 7 recently changed (30 days),
 * 8 favourites (the primary flag), 9 passwords used by more than one entry.
 */
public final class FilterPredicate implements Action2 {
    private static final Zxcvbn ESTIMATOR = new Zxcvbn();
    public final byte kind;
    /** All records, for the duplicate check; set by the view model before each pass. */
    static List all;

    public FilterPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return test(kind, (SecureRecord) value, all);
    }

    static boolean test(int kind, SecureRecord record, List records) {
        String password = record.publisher;
        switch (kind) {
            case 6:
                return password != null && !password.isEmpty() && ESTIMATOR.measure(password).getScore() < 2;
            case 7:
                return System.currentTimeMillis() - record.timestamp <= 30L * 86400000L;
            case 8:
                return record.isPrimary();
            case 9:
                if (password == null || password.isEmpty() || records == null) {
                    return false;
                }
                for (Object o : records) {
                    if (o != record && password.equals(((SecureRecord) o).publisher)) {
                        return true;
                    }
                }
                return false;
            default:
                return true;
        }
    }
}
