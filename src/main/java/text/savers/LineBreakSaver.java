/*
 * Implements Function2 by casting its arguments to SaverScope and LineBreak and returning
 * Savers_androidKt.g of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.style.LineBreak;

import kotlin.jvm.functions.Function2;

public final class LineBreakSaver implements Function2 {
    public LineBreakSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Savers_androidKt.g((SaverScope) obj, (LineBreak) obj2);
    }

    public LineBreakSaver(int i) {
    }
}
