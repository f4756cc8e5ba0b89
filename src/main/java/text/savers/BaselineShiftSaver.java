/*
 * Implements Function2 by casting its arguments to SaverScope and BaselineShift and returning
 * SaversKt.Z of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.BaselineShift;

import kotlin.jvm.functions.Function2;

public final class BaselineShiftSaver implements Function2 {
    public BaselineShiftSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.Z((SaverScope) obj, (BaselineShift) obj2);
    }

    public BaselineShiftSaver(int i) {
    }
}
