// Stand-in for Play services' connection-failed listener wrapper (renamed): holds the listener it forwards to.
package unnamed;

public class FailedListenerAdapter {
    public Object listener;
}
