// Stand-in for androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope under another renamed name.
package unnamed;

public class LifecycleScopes extends ActivityScopes {
}
