package unnamed;

/**
 * The base of the scanner screen: the same base as BaseActivity.
 */
public class ComposeActivityBase extends BaseActivity {
}
