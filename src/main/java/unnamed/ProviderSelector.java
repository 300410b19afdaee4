/*
 * Returns one of three values from a NavigationActivityComposable fixed at construction: kind 0
 * gives e(), kind 1 gives i(), and any other kind gives f().
 */
package unnamed;

import com.er.mo.apps.mypasswords.NavigationActivityComposable;

public final class ProviderSelector implements bk1 {
    /**
     * Every value other than 0 and 1 selects f().
     */
    public final byte kind;
    public final NavigationActivityComposable owner;

    public ProviderSelector(NavigationActivityComposable composable, byte kind) {
        this.kind = kind;
        this.owner = composable;
    }

    @Override
    public final Object a() {
        byte mode = this.kind;
        NavigationActivityComposable host = this.owner;
        switch (mode) {
            case 0:
                return host.e();
            case 1:
                return host.i();
            default:
                return host.f();
        }
    }
}
