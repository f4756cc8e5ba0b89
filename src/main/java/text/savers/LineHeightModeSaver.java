/*
 * Wraps SaversKt.V as a Kotlin Function2 that takes a SaverScope and a LineHeightStyle.Mode.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.LineHeightStyle;

import kotlin.jvm.functions.Function2;

public final class LineHeightModeSaver implements Function2 {
    public LineHeightModeSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Function2 is used raw, so these casts are the only check on the argument types.
        return SaversKt.V((SaverScope) obj, (LineHeightStyle.Mode) obj2);
    }

    public LineHeightModeSaver(int i) {
    }
}
