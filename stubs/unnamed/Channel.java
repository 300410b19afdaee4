// Stand-in for a kotlinx semaphore's state holder (renamed Channel): the counter SwitchAction kind 1 releases.
package unnamed;

public class Channel {
    public Object counter;
    public Object buffer;
}
