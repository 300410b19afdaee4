/*
 * Abstract base that fixes an index and a VectorIcon payload at construction.
 */
package unnamed;

public abstract class ResultEntry {
    public final VectorIcon payload;

    public ResultEntry(int index, VectorIcon payload) {
        this.index = index;
        this.payload = payload;
    }
    public final int index;
}
