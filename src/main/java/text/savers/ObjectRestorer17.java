/*
 * Implements Function1 by passing its single argument, uncast, straight to SaversKt.T and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer17 implements Function1 {
    public ObjectRestorer17() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.T(it);
    }

    public ObjectRestorer17(int i) {
    }
}
