// Stand-in for Play Core's InstallException (renamed): an update request failed with an error code (-9: the Play Store API is not available).
package unnamed;

public final class UpdateException extends Exception {
    public final int errorCode;

    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
