/*
 * Each method only forwards to one Intrinsics call, so callers get Kotlin's own exceptions and
 * messages; g never returns normally, and a counts two nulls as equal.
 */
package c8;

import kotlin.jvm.internal.Intrinsics;

/** The null checks the app's code calls under this name, handed on to Kotlin's Intrinsics. */
public final class e_2 {
    public static void g(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
