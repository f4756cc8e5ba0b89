/*
 * Implements Function2 by casting its arguments to SaverScope and LinkAnnotation.Url and returning
 * SaversKt.Y of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function2;

public final class UrlAnnotationSaver implements Function2 {
    public UrlAnnotationSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.Y((SaverScope) obj, (LinkAnnotation.Url) obj2);
    }

    public UrlAnnotationSaver(int i) {
    }
}
