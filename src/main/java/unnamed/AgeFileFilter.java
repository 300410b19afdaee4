package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts files last modified before the cutoff (epoch milliseconds). */
public final class AgeFileFilter implements FileFilter {
    public final long cutoff;

    public AgeFileFilter(long cutoff) {
        this.cutoff = cutoff;
    }

    @Override
    public final boolean accept(File file) {
        return file.isFile() && file.lastModified() < this.cutoff;
    }
}
