/*
 * Wraps SaversKt.j as a Kotlin Function2 that takes a SaverScope and a SpanStyle.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SpanStyle;

import kotlin.jvm.functions.Function2;

public final class SpanStyleSaver implements Function2 {
    public SpanStyleSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the call, so mismatched arguments throw ClassCastException here.
        return SaversKt.j((SaverScope) obj, (SpanStyle) obj2);
    }

    public SpanStyleSaver(int i) {
    }
}
