package unnamed;

/**
 * The Compose screens' base under its other name (ComposeActivity extends it); canAddLabel is its
 * unlock check under the name the label screen uses.
 */
public class BaseComposeActivity extends BaseActivity {
    public boolean canAddLabel(boolean redirect) {
        return checkUnlocked(redirect);
    }
}
