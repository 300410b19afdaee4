package unnamed;

/**
 * The base of the Compose screens that hold an entry (edit, labels, list, crop, generator): the
 * same base as BaseActivity.
 */
public class ComposeActivity extends BaseComposeActivity {
}
