/*
 * Implements Function2 by casting its arguments to SaverScope and Locale and returning SaversKt.a0
 * of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.intl.Locale;

import kotlin.jvm.functions.Function2;

public final class LocaleSaver implements Function2 {
    public LocaleSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.a0((SaverScope) obj, (Locale) obj2);
    }

    public LocaleSaver(int i) {
    }
}
