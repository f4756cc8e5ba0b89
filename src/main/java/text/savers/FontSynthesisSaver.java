/*
 * Implements Function2 by casting its arguments to SaverScope and FontSynthesis and returning
 * SaversKt.i of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontSynthesis;

import kotlin.jvm.functions.Function2;

public final class FontSynthesisSaver implements Function2 {
    public FontSynthesisSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.i((SaverScope) obj, (FontSynthesis) obj2);
    }

    public FontSynthesisSaver(int i) {
    }
}
