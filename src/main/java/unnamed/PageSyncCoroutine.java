package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * The stored V4 values of a vault, in three pages: the titles of version-4 entries, the names of
 * version-4 labels, then the images of version-4 entries. Each page is read only when the one
 * before it is used up.
 */
public final class PageSyncCoroutine {
    public final VaultRepository repository;
    public final Object completion;

    public PageSyncCoroutine(VaultRepository repository, Object completion) {
        this.repository = repository;
        this.completion = completion;
    }

    /**
     * Page 0, 1 or 2; null past the last page.
     */
    public final ArrayList page(int index) {
        String sql;
        switch (index) {
            case 0:
                sql = "SELECT fdxbxs6k8nsmxmeb FROM roawuenrcbzprinwuebr WHERE cisn6nsew8odmccn = ? AND fdxbxs6k8nsmxmeb IS NOT NULL ORDER BY _id";
                break;
            case 1:
                sql = "SELECT utyrhbvbvdvtwver FROM lmnablelxsaavcdweips WHERE rvbdhdcmmdddbcjj = ? ORDER BY _id";
                break;
            case 2:
                // Three images at most: the search gives up after three values that fail.
                sql = "SELECT i.szvb5sc1s01rnrng FROM oyuinvmdodnvutbwbnmc i JOIN roawuenrcbzprinwuebr e ON i.rmfe0scs1rwddsnd = e._id WHERE e.cisn6nsew8odmccn = ? AND length(i.szvb5sc1s01rnrng) > 0 ORDER BY i._id LIMIT 3";
                break;
            default:
                return null;
        }
        ArrayList rows = new ArrayList();
        Cursor cursor = repository.database.driver.query(sql, new LongBindArgs(4L, (byte) 9));
        try {
            while (cursor.moveToNext()) {
                rows.add(index == 2 ? new SyncNotice(null, cursor.getBlob(0)) : new SyncNotice(cursor.getString(0), null));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
