package unnamed;

/**
 * The vault database's DAOs over one driver: entries, password history, images, fields and
 * labels. queries is the entries DAO under the name the listing code uses.
 */
public final class SyncConfig {
    public final Database driver;
    public final TableDao records;
    public final TableDao attachments;
    public final TableDao labels;
    public final TableDao fieldEntries;
    public final TableDao legacyEntries;
    public final TableDao queries;

    public SyncConfig(Database driver) {
        this.driver = driver;
        this.records = new TableDao(driver, (byte) 0);
        this.attachments = new TableDao(driver, (byte) 1);
        this.labels = new TableDao(driver, (byte) 2);
        this.fieldEntries = new TableDao(driver, (byte) 4);
        this.legacyEntries = new TableDao(driver, (byte) 3);
        this.queries = this.records;
    }

    /**
     * Runs body in one transaction and returns what it returns.
     */
    public final Object runTransaction(Action2 body) {
        return driver.runTransaction(body);
    }

    public final Object runInTransaction(Action2 body) {
        return runTransaction(body);
    }

    public final Object transaction(Action2 body) {
        return runTransaction(body);
    }
}
