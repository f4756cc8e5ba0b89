/*
 * Implements Function2 by casting its arguments to SaverScope and TextMotion and returning
 * Savers_androidKt.e of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.style.TextMotion;

import kotlin.jvm.functions.Function2;

public final class TextMotionSaver implements Function2 {
    public TextMotionSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Savers_androidKt.e((SaverScope) obj, (TextMotion) obj2);
    }

    public TextMotionSaver(int i) {
    }
}
