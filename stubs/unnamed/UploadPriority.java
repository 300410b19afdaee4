// Stand-in for datatransport's Priority (renamed).
package unnamed;

public enum UploadPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
