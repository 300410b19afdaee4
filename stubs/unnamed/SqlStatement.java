// Stand-in for AndroidX SQLite's SimpleSQLiteQuery (kind 5) merged with Compose's undo-stack node (kind 15): two values and the kind.
package unnamed;

final class SqlStatement {
    /** Kind 5: the SQL text; kind 15: the entry below on the stack; kind 4 (a Saver): the save step. */
    final Object next;
    /** Kind 5: the bind arguments (or null); kind 15: the stored value; kind 4: the restore step. */
    final Object value;
    final byte kind;
    Object transform;

    SqlStatement(Object next, Object value, byte kind) {
        this.next = next;
        this.value = value;
        this.kind = kind;
    }

    String sql() {
        return (String) next;
    }

    String[] args() {
        return (String[]) value;
    }
}
