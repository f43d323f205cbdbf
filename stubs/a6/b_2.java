// Stand-in for Kotlin's intrinsics under a minified name: hands on to kotlin-stdlib.
package a6;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {
    }

    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void v(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
