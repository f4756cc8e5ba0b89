/*
 * Implements Function1 by passing its single argument, uncast, straight to SaversKt.i0 and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer21 implements Function1 {
    public ObjectRestorer21() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.i0(it);
    }

    public ObjectRestorer21(int i) {
    }
}
