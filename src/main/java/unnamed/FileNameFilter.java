package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Kind 0: the import copies FileUtils.createTempFile leaves in the files directory. Kind 1: files
 * in the cache directory older than one hour.
 */
public final class FileNameFilter implements FileFilter {
    public final byte kind;

    public FileNameFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        if (kind == 0) {
            return file.isFile() && file.getName().startsWith(FileUtils.TEMP_PREFIX);
        }
        return file.isFile() && System.currentTimeMillis() - file.lastModified() > 3600000L;
    }
}
