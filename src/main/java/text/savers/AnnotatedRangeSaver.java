/*
 * Implements Function2 by casting its arguments to SaverScope and AnnotatedString.Range and
 * returning SaversKt.Q of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function2;

public final class AnnotatedRangeSaver implements Function2 {
    public AnnotatedRangeSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.Q((SaverScope) obj, (AnnotatedString.Range) obj2);
    }

    public AnnotatedRangeSaver(int i) {
    }
}
