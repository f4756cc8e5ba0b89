/*
 * Implements Function2 by casting its arguments to SaverScope and LineHeightStyle and returning
 * SaversKt.l of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.LineHeightStyle;

import kotlin.jvm.functions.Function2;

public final class LineHeightStyleSaver implements Function2 {
    public LineHeightStyleSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.l((SaverScope) obj, (LineHeightStyle) obj2);
    }

    public LineHeightStyleSaver(int i) {
    }
}
