package unnamed;

import java.util.List;

/** Kind 0: the key of a licences-list row, the library's name. */
public final class LibraryItemBinder implements Action2 {
    public final List libraries;
    public final byte kind;

    public LibraryItemBinder(List libraries, byte kind) {
        this.libraries = libraries;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return ((LibraryInfo) this.libraries.get((Integer) index)).name;
    }
}
