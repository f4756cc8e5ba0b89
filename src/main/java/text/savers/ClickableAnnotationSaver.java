/*
 * Implements Function2 by casting its arguments to SaverScope and LinkAnnotation.Clickable and
 * returning SaversKt.t of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function2;

public final class ClickableAnnotationSaver implements Function2 {
    public ClickableAnnotationSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.t((SaverScope) obj, (LinkAnnotation.Clickable) obj2);
    }

    public ClickableAnnotationSaver(int i) {
    }
}
