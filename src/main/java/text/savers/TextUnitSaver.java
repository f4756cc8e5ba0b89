/*
 * Implements Function2 by casting its arguments to SaverScope and TextUnit and returning
 * SaversKt.N of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.TextUnit;

import kotlin.jvm.functions.Function2;

public final class TextUnitSaver implements Function2 {
    public TextUnitSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.N((SaverScope) obj, (TextUnit) obj2);
    }

    public TextUnitSaver(int i) {
    }
}
