/*
 * Wraps SaversKt.O as a Kotlin Function2 that takes a SaverScope and a LineHeightStyle.Alignment.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.LineHeightStyle;

import kotlin.jvm.functions.Function2;

public final class LineHeightAlignmentSaver implements Function2 {
    public LineHeightAlignmentSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Generics do not check the raw Function2, so a wrong argument type shows up only here, as
        // a ClassCastException.
        return SaversKt.O((SaverScope) obj, (LineHeightStyle.Alignment) obj2);
    }

    public LineHeightAlignmentSaver(int i) {
    }
}
