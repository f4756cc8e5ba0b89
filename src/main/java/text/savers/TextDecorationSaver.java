/*
 * Wraps SaversKt.p as a Kotlin Function2 that takes a SaverScope and a TextDecoration.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function2;

public final class TextDecorationSaver implements Function2 {
    public TextDecorationSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Function2 is used raw, so these casts are the only check on the argument types.
        return SaversKt.p((SaverScope) obj, (TextDecoration) obj2);
    }

    public TextDecorationSaver(int i) {
    }
}
