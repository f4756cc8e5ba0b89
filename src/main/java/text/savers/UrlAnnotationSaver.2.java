/*
 * Wraps SaversKt.H as a Kotlin Function2 that takes a SaverScope and a UrlAnnotation.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.UrlAnnotation;

import kotlin.jvm.functions.Function2;

public final class UrlAnnotationSaver implements Function2 {
    public UrlAnnotationSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Function2 is used raw, so these casts are the only check on the argument types.
        return SaversKt.H((SaverScope) obj, (UrlAnnotation) obj2);
    }

    public UrlAnnotationSaver(int i) {
    }
}
