/*
 * Holds a label, a web domain and a field list. Only the web domain is checked for null, which
 * throws NullPointerException.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultGroup {
    public final ArrayList fields;
    public final String label;
    public final String webDomain;

    public ResultGroup(String label, String webDomain, ArrayList fields) {
        webDomain.getClass();
        this.label = label;
        this.webDomain = webDomain;
        this.fields = fields;
    }
}
