/*
 * Loading the class sets defaultValue to zero, then calls tq4.b.b().
 */
package unnamed;

public abstract class AppInit {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        tq4.b.b();
    }
}
