/*
 * Implements Function1 by casting its argument to AnnotatedString.Annotation and returning
 * AnnotatedStringKt.e of it; other argument types throw ClassCastException.
 */
package text.savers;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;

import kotlin.jvm.functions.Function1;

public final class AnnotationRestorer implements Function1 {
    public AnnotationRestorer() {
    }

    @Override
    public final Object invoke(Object it) {
        return AnnotatedStringKt.e((AnnotatedString.Annotation) it);
    }

    public AnnotationRestorer(int i) {
    }
}
