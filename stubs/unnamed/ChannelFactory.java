// Stand-in for kotlinx.coroutines.channels.ChannelKt.Channel (renamed): create(-1, ...) is a conflated channel whose one consumer gets each value on the main looper; a value sent before the consumer comes is kept (the latest only).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static Conflated create(int capacity, Object onBufferOverflow, Object onUndeliveredElement, int mask) {
        return new Conflated();
    }

    public static final class Conflated {
        private final Handler main = new Handler(Looper.getMainLooper());
        private Action2 consumer;
        private Object pending;
        private boolean hasPending;

        public synchronized void trySend(Object value) {
            pending = value;
            if (!hasPending) {
                hasPending = true;
                main.post(this::deliver);
            }
        }

        public synchronized void consumeEach(Action2 consumer) {
            this.consumer = consumer;
            if (hasPending) {
                main.post(this::deliver);
            }
        }

        private void deliver() {
            Object value;
            Action2 c;
            synchronized (this) {
                if (consumer == null || !hasPending) {
                    return;
                }
                value = pending;
                pending = null;
                hasPending = false;
                c = consumer;
            }
            c.invoke(value);
        }
    }
}
