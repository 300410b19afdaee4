package unnamed;

/**
 * The user of a registration request: handle, name and display name.
 */
public final class UserEntity {
    public final byte[] id;
    public final String name;
    public final String displayName;

    public UserEntity(byte[] id, String name, String displayName) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
    }
}
