/*
 * Wraps SaversKt.n as a Kotlin Function2 that takes a SaverScope and an AnnotatedString.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function2;

public final class AnnotatedStringSaver implements Function2 {
    public AnnotatedStringSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Function2 is used raw, so these casts are the only type check: a wrong argument throws
        // ClassCastException, while null passes through.
        return SaversKt.n((SaverScope) obj, (AnnotatedString) obj2);
    }

    public AnnotatedStringSaver(int i) {
    }
}
