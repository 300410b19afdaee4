// Stand-in for kotlin's platform implementations holder (renamed): gives the default platform Random.
package unnamed;

import java.util.Random;

public final class RandomHolder {
    public static final RandomHolder provider = new RandomHolder();

    public Random getRandom() {
        return new Random();
    }
}
