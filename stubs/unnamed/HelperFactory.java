// Stand-in for a Room helper object of WorkManager's DAOs (renamed): it carries only its kind.
package unnamed;

public final class HelperFactory {
    public final byte kind;

    public HelperFactory(byte kind) {
        this.kind = kind;
    }
}
