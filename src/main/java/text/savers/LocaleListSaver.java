/*
 * Implements Function2 by casting its arguments to SaverScope and LocaleList and returning
 * SaversKt.M of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function2;

public final class LocaleListSaver implements Function2 {
    public LocaleListSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.M((SaverScope) obj, (LocaleList) obj2);
    }

    public LocaleListSaver(int i) {
    }
}
