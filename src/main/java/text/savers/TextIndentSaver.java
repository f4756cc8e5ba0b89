/*
 * Wraps SaversKt.e as a Kotlin Function2 that takes a SaverScope and a TextIndent.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.TextIndent;

import kotlin.jvm.functions.Function2;

public final class TextIndentSaver implements Function2 {
    public TextIndentSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The raw Function2 signature leaves these casts as the only type check before the call.
        return SaversKt.e((SaverScope) obj, (TextIndent) obj2);
    }

    public TextIndentSaver(int i) {
    }
}
