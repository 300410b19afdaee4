package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the files whose names start with the prefix (one edit screen's temporary images). */
public final class TempFileFilter implements FileFilter {
    public final String prefix;

    public TempFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file) {
        return file.getName().startsWith(this.prefix);
    }
}
