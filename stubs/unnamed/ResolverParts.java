// Stand-in for WorkManager/Room pieces that Resolver, ValueSource and ProgressUpdater name: smallest shapes, no job reaches them.
package unnamed;

class Entity {
}

final class LookupKey {
    String name;
    int index;
}

final class LookupQuery {
    final byte kind;
    final int index;
    final String name;

    LookupQuery(byte kind, int index, String name) {
        this.kind = kind;
        this.index = index;
        this.name = name;
    }
}

interface ValueReader {
    Object getValue();
}

class ProgressState {
    int index;
    int count;

    void notifyProgress() {
    }
}
