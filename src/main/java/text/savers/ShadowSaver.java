/*
 * Implements Function2 by casting its arguments to SaverScope and Shadow and returning SaversKt.v
 * of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function2;

public final class ShadowSaver implements Function2 {
    public ShadowSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.v((SaverScope) obj, (Shadow) obj2);
    }

    public ShadowSaver(int i) {
    }
}
