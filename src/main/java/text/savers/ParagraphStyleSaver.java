/*
 * Wraps SaversKt.e0 as a Kotlin Function2 that takes a SaverScope and a ParagraphStyle.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function2;

public final class ParagraphStyleSaver implements Function2 {
    public ParagraphStyleSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Wrong argument types fail here with ClassCastException, and null passes both casts
        // unchanged.
        return SaversKt.e0((SaverScope) obj, (ParagraphStyle) obj2);
    }

    public ParagraphStyleSaver(int i) {
    }
}
