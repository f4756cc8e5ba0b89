/*
 * Implements Function2 by casting its arguments to SaverScope and Hyphens and returning SaversKt.c
 * of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.Hyphens;

import kotlin.jvm.functions.Function2;

public final class HyphensSaver implements Function2 {
    public HyphensSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.c((SaverScope) obj, (Hyphens) obj2);
    }

    public HyphensSaver(int i) {
    }
}
