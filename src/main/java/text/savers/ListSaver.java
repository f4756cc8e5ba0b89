/*
 * Implements Function2 by casting its arguments to SaverScope and a raw List and returning
 * SaversKt.g0 of them; the list elements are not checked here.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListSaver implements Function2 {
    public ListSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.g0((SaverScope) obj, (List) obj2);
    }

    public ListSaver(int i) {
    }
}
