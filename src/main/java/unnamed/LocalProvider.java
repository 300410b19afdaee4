/*
 * Exposes one static Tag2 built from a DefaultValueFactory, shared by its users.
 */
package unnamed;

public abstract class LocalProvider {

    public static final Tag2 localProvider = new Tag2(new DefaultValueFactory((byte) 23), (byte) 1);
}
