/*
 * Implements Function2 by casting its arguments to SaverScope and Offset and returning SaversKt.K
 * of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function2;

public final class OffsetSaver implements Function2 {
    public OffsetSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.K((SaverScope) obj, (Offset) obj2);
    }

    public OffsetSaver(int i) {
    }
}
