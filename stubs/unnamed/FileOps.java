// Stand-in for kotlin.io.FilesKt.deleteRecursively (renamed).
package unnamed;

import java.io.File;

public final class FileOps {
    private FileOps() {
    }

    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
