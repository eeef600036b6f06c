/*
 * Random source backed by the calling thread's ThreadLocalRandom. d returns a value from from
 * inclusive up to until exclusive and throws IllegalArgumentException unless from is below until.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends d8.a_2 {
    @Override
    public final Random e() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }

    @Override
    public final int d(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
