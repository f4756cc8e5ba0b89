/*
 * Implements Function2 by casting its arguments to SaverScope and FontStyle and returning
 * SaversKt.m of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontStyle;

import kotlin.jvm.functions.Function2;

public final class FontStyleSaver implements Function2 {
    public FontStyleSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.m((SaverScope) obj, (FontStyle) obj2);
    }

    public FontStyleSaver(int i) {
    }
}
