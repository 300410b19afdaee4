package unnamed;

/** A library the app uses, with its licence and home page, as the licences list shows it. */
public final class LibraryInfo {
    public final String name;
    public final String license;
    public final String url;

    public LibraryInfo(String name, String license, String url) {
        this.name = name;
        this.license = license;
        this.url = url;
    }
}
