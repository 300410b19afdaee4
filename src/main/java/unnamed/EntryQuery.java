/*
 * Builds a query for the rows tied to one id. The kind picks both the table name handed to the
 * superclass and the SQL text, and entryId is bound as the statement's only parameter. The mapper
 * passed in turns each row into a value. tableOf and sqlOf must agree on every kind, so that the
 * table the query is registered with is the table the statement reads.
 */
package unnamed;

/**
 * The rows that belong to one id. Kind 0: fields of an entry, 1: its password history, 2: its
 * images, all in insertion order; kind 3: the entry row with that _id.
 */
public final class EntryQuery extends Query {
    public final byte kind;
    public final long entryId;

    public EntryQuery(TableDao dao, long entryId, Action2 mapper, byte kind) {
        // Both the table array and the SQL are computed from kind inside the super call, because
        // super must run before any field can be set.
        super(kind, new String[]{tableOf(kind)}, dao.database, "Models.sq", sqlOf(kind), mapper);
        this.kind = kind;
        this.entryId = entryId;
        // entryId fills the single ? placeholder that each statement from sqlOf contains.
        this.binder = new LongBindArgs(entryId, (byte) 9);
    }

    static String tableOf(byte kind) {
        // Any kind other than 0, 1 or 2, not only 3, falls to the default and reads the entry
        // table.
        switch (kind) {
            case 0:
                return "dmlzwlvckisehnbtrehe";
            case 1:
                return "pqwertfgrteywpqowiui";
            case 2:
                return "oyuinvmdodnvutbwbnmc";
            default:
                return "roawuenrcbzprinwuebr";
        }
    }

    static String sqlOf(byte kind) {
        switch (kind) {
            case 0:
                // Kinds 0 to 2 filter on the column right after _id and sort by _id. The default
                // statement matches _id itself, so it yields at most one row.
                return "SELECT _id, avrtqyeuoodkcnff, bgfhcburqosjxnhf, cvgdteuhfnvfitoc, dfetqrwueirncbsc\nFROM dmlzwlvckisehnbtrehe\nWHERE avrtqyeuoodkcnff = ?\nORDER BY _id";
            case 1:
                return "SELECT _id, ue7fsr5gdjdfghjk, sc1s01jpegngpngk, kihn0psv3imncdoo\nFROM pqwertfgrteywpqowiui\nWHERE ue7fsr5gdjdfghjk = ?\nORDER BY _id";
            case 2:
                return "SELECT _id, rmfe0scs1rwddsnd, szvb5sc1s01rnrng\nFROM oyuinvmdodnvutbwbnmc\nWHERE rmfe0scs1rwddsnd = ?\nORDER BY _id";
            default:
                return "SELECT\n    _id, asuh2dnc3kfi8tnw, bp3vmfjquyw6be5e, cisn6nsew8odmccn, dowjryb7rbwbw2hh,\n    erycxvgw4h7v3f6e, fdxbxs6k8nsmxmeb, gbjjomm5cmbeebvs, h5v7v5d3eff4nsdv,\n    idfty6fvmw2dsfvn, kihnkj0pskfv3cki, yscoflscsdsin34k, lgfe5scs0rwffsnf,\n    mvnb4sc0s0rnrvns, nqd5fspfbswgdnvs, owq3aw4tnanvnvyw, peqaxlm3zcmw4z7r,\n    qmdi3j8rrvsvhsfr\nFROM roawuenrcbzprinwuebr\nWHERE _id = ?";
        }
    }
}
