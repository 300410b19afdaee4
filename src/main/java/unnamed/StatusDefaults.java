/*
 * Holds the default Status value as a shared constant.
 */
package unnamed;

public abstract class StatusDefaults {
    public static final Status DEFAULT_STATUS = Status.DEFAULT;
}
