package unnamed;

/**
 * Another name of EntryBuilder.
 */
public class SecureRecordBuilder extends EntryBuilder {
}
