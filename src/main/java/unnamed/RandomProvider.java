/*
 * Supplies the calling thread's ThreadLocalRandom, so each thread draws from its own generator;
 * the base class is built with 0.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomProvider extends RandomBase {
    public RandomProvider() {
        super(0);
    }

    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        current.getClass();
        return current;
    }
}
