/*
 * Wraps SaversKt.r as a Kotlin Function2 that takes a SaverScope and a VerbatimTtsAnnotation.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.VerbatimTtsAnnotation;

import kotlin.jvm.functions.Function2;

public final class VerbatimTtsAnnotationSaver implements Function2 {
    public VerbatimTtsAnnotationSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Wrong argument types fail here with ClassCastException, and null passes both casts
        // unchanged.
        return SaversKt.r((SaverScope) obj, (VerbatimTtsAnnotation) obj2);
    }

    public VerbatimTtsAnnotationSaver(int i) {
    }
}
