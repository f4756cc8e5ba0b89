/*
 * Implements Function2 by casting its arguments to SaverScope and TextDirection and returning
 * SaversKt.h0 of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.TextDirection;

import kotlin.jvm.functions.Function2;

public final class TextDirectionSaver implements Function2 {
    public TextDirectionSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.h0((SaverScope) obj, (TextDirection) obj2);
    }

    public TextDirectionSaver(int i) {
    }
}
