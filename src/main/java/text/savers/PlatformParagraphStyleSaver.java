/*
 * Implements Function2 by casting its arguments to SaverScope and PlatformParagraphStyle and
 * returning Savers_androidKt.d of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.Savers_androidKt;

import kotlin.jvm.functions.Function2;

public final class PlatformParagraphStyleSaver implements Function2 {
    public PlatformParagraphStyleSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Savers_androidKt.d((SaverScope) obj, (PlatformParagraphStyle) obj2);
    }

    public PlatformParagraphStyleSaver(int i) {
    }
}
