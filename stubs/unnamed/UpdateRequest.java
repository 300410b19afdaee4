// Stand-in for Play Core's remote request task (renamed): a runnable posted to the connector's handler; with no service bound it never runs.
package unnamed;

public final class UpdateRequest implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public UpdateRequest(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
    }
}
