/*
 * Implements Function1 by passing its single argument, uncast, straight to SaversKt.d and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer15 implements Function1 {
    public ObjectRestorer15() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.d(it);
    }

    public ObjectRestorer15(int i) {
    }
}
