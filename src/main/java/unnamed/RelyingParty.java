package unnamed;

/**
 * The relying party of a registration request: its id (a domain) and name.
 */
public final class RelyingParty {
    public final String id;
    public final String name;

    public RelyingParty(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
