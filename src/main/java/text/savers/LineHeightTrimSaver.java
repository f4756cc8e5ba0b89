/*
 * Wraps SaversKt.R as a Kotlin Function2 that takes a SaverScope and a LineHeightStyle.Trim.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.LineHeightStyle;

import kotlin.jvm.functions.Function2;

public final class LineHeightTrimSaver implements Function2 {
    public LineHeightTrimSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The raw Function2 signature leaves these casts as the only type check before the call.
        return SaversKt.R((SaverScope) obj, (LineHeightStyle.Trim) obj2);
    }

    public LineHeightTrimSaver(int i) {
    }
}
