/*
 * Saves a batch of records inside one transaction, in list order. For each record, invoke either
 * rewrites the existing row with rewrite or inserts a new one. It then adds the child rows for the
 * resulting id and collects that id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Transaction body of VaultRepository.saveItem (kind 8). A record with a row id above 0 rewrites
 * that row and replaces its history, images and fields with the record's lists (a null list
 * leaves none); any other record is inserted. Returns one id per record, in order.
 */
public final class SaveBlock implements Action2 {
    public final List records;
    public final VaultRepository repository;
    public final byte kind;

    public SaveBlock(List records, VaultRepository repository, byte kind) {
        this.records = records;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object transaction) {
        ArrayList ids = new ArrayList(records.size());
        for (Object element : records) {
            SecureRecord record = (SecureRecord) element;
            long id = record.rowId;
            // Example: row ids 7 and 0 take the rewrite path for id 7 and the insert path for the
            // second record, whose returned id is then used in its place.
            if (id > 0L) {
                rewrite(record, id);
            } else {
                id = repository.insertItem(record);
            }
            // Runs on both paths. On the rewrite path, rewrite has just deleted the old child
            // rows, so inserting here replaces them rather than adding duplicates.
            repository.insertChildren(record, id);
            ids.add(Long.valueOf(id));
        }
        return ids;
    }

    /**
     * Runs one UPDATE of the main row, then three DELETEs of child rows keyed by the same id. Each
     * delete binds the id through LongBindArgs with its own kind.
     */
    public final void rewrite(SecureRecord record, long id) {
        Database db = repository.database.driver;
        InsertRecordArgs args = new InsertRecordArgs(record.parentId, record.formatVersion, record.cryptoVersion, record.timestamp, record.offset,
                record.title, record.subtitle, record.publisher, record.description, record.copyright, record.author, record.url,
                record.language, record.encodedList, record.color, record.flags, record.position);
        // whereId supplies the final placeholder, the row id in the WHERE clause, after the
        // seventeen column values.
        args.whereId = id;
        db.execute(null, "UPDATE roawuenrcbzprinwuebr SET\n    asuh2dnc3kfi8tnw = ?, bp3vmfjquyw6be5e = ?, cisn6nsew8odmccn = ?, dowjryb7rbwbw2hh = ?,\n    erycxvgw4h7v3f6e = ?, fdxbxs6k8nsmxmeb = ?, gbjjomm5cmbeebvs = ?, h5v7v5d3eff4nsdv = ?,\n    idfty6fvmw2dsfvn = ?, kihnkj0pskfv3cki = ?, yscoflscsdsin34k = ?, lgfe5scs0rwffsnf = ?,\n    mvnb4sc0s0rnrvns = ?, nqd5fspfbswgdnvs = ?, owq3aw4tnanvnvyw = ?, peqaxlm3zcmw4z7r = ?,\n    qmdi3j8rrvsvhsfr = ?\nWHERE _id = ?", args);
        db.execute(null, "DELETE FROM pqwertfgrteywpqowiui WHERE ue7fsr5gdjdfghjk = ?", new LongBindArgs(id, (byte) 5));
        db.execute(null, "DELETE FROM oyuinvmdodnvutbwbnmc WHERE rmfe0scs1rwddsnd = ?", new LongBindArgs(id, (byte) 6));
        db.execute(null, "DELETE FROM dmlzwlvckisehnbtrehe WHERE avrtqyeuoodkcnff = ?", new LongBindArgs(id, (byte) 4));
    }
}
