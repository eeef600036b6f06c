/*
 * Hands Kotlin's platform random to two abstract hooks: the java.util.Random behind every draw is
 * whatever e() returns, and nextInt(from, until) is decided wholly by d.
 */
package d8;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/** Kotlin's platform random under the names ThreadLocalRandomSource overrides. */
public abstract class a_2 extends AbstractPlatformRandom {
    public abstract Random e();

    public abstract int d(int from, int until);

    @Override
    public Random getImpl() {
        return e();
    }

    @Override
    public int nextInt(int from, int until) {
        return d(from, until);
    }
}
