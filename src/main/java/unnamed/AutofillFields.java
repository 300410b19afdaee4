package unnamed;

import java.util.ArrayList;

/**
 * What the autofill service finds in a screen's view tree: the ids of its username, password, code
 * and possible username fields, and the last web domain met. Kind 2 is the only kind made.
 */
public final class AutofillFields {
    public final byte kind;
    public final ArrayList usernameIds = new ArrayList();
    public final ArrayList passwordIds = new ArrayList();
    public final ArrayList codeIds = new ArrayList();
    public final ArrayList potentialUsernameIds = new ArrayList();
    public String webDomain;

    public AutofillFields(byte kind) {
        this.kind = kind;
    }
}
