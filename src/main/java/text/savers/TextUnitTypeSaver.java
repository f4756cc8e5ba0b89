/*
 * Implements Function2 by casting its arguments to SaverScope and TextUnitType and returning
 * SaversKt.u of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.TextUnitType;

import kotlin.jvm.functions.Function2;

public final class TextUnitTypeSaver implements Function2 {
    public TextUnitTypeSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.u((SaverScope) obj, (TextUnitType) obj2);
    }

    public TextUnitTypeSaver(int i) {
    }
}
