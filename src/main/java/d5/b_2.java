/*
 * Stateless helpers; X reads a whole URL into memory on the calling thread, blocking until it is
 * done.
 */
package d5;

import java.net.URL;

import kotlin.io.TextStreamsKt;

/** Helpers the app's code calls under this name: reading a URL, preconditions, ordering doubles. */
public final class b_2 {
    public static byte[] X(URL url) {
        return TextStreamsKt.readBytes(url);
    }

    public static void M(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void n(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    // Orders two doubles: 0.0 and -0.0 are equal, NaN comes before every number, two NaNs are equal.
    public static int J(double left, double right) {
        if (left < right) {
            return -1;
        }
        if (left > right) {
            return 1;
        }
        // 0.0 == -0.0 holds in Java, so both zeros give 0 here, where Double.compare would rank
        // 0.0 above -0.0.
        if (left == right) {
            return 0;
        }
        // Reached only when a side is NaN: J(NaN, 1.0) is -1 and J(1.0, NaN) falls through to 1,
        // the reverse of Double.compare, which ranks NaN highest.
        if (Double.isNaN(left)) {
            return Double.isNaN(right) ? 0 : -1;
        }
        return 1;
    }
}
