/*
 * Implements Function2 by casting its arguments to SaverScope and TextMotion.Linearity and
 * returning Savers_androidKt.c of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.style.TextMotion;

import kotlin.jvm.functions.Function2;

public final class LinearitySaver implements Function2 {
    public LinearitySaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Savers_androidKt.c((SaverScope) obj, (TextMotion.Linearity) obj2);
    }

    public LinearitySaver(int i) {
    }
}
