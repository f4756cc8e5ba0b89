/*
 * Implements Function2 by casting its arguments to SaverScope and TextRange and returning
 * SaversKt.X of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function2;

public final class TextRangeSaver implements Function2 {
    public TextRangeSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.X((SaverScope) obj, (TextRange) obj2);
    }

    public TextRangeSaver(int i) {
    }
}
