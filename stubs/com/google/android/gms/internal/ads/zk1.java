// Stand-in for an outlined Kotlin call under a minified name: String.format of the first count
// arguments, its result checked by kotlin-stdlib and set as the view's text.
package com.google.android.gms.internal.ads;

import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class zk1 {
    private zk1() {
    }

    public static void m(Object[] args, int count, String format, String expression, TextView view) {
        String text = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(text, expression);
        view.setText(text);
    }
}
