/*
 * Wraps SaversKt.W as a Kotlin Function2 that takes a SaverScope and a FontWeight.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

public final class FontWeightSaver implements Function2 {
    public FontWeightSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the call, so mismatched arguments throw ClassCastException here.
        return SaversKt.W((SaverScope) obj, (FontWeight) obj2);
    }

    public FontWeightSaver(int i) {
    }
}
