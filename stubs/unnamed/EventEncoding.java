// Stand-in for datatransport's Encoding (renamed): a payload encoding by name.
package unnamed;

public final class EventEncoding {
    public final String name;

    public EventEncoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventEncoding && this.name.equals(((EventEncoding) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
