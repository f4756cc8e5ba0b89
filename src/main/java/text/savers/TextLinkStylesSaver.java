/*
 * Wraps SaversKt.s as a Kotlin Function2 that takes a SaverScope and a TextLinkStyles.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextLinkStyles;

import kotlin.jvm.functions.Function2;

public final class TextLinkStylesSaver implements Function2 {
    public TextLinkStylesSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the call, so mismatched arguments throw ClassCastException here.
        return SaversKt.s((SaverScope) obj, (TextLinkStyles) obj2);
    }

    public TextLinkStylesSaver(int i) {
    }
}
