/*
 * Implements Function1 by passing its single argument, uncast, straight to SaversKt.f and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer20 implements Function1 {
    public ObjectRestorer20() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.f(it);
    }

    public ObjectRestorer20(int i) {
    }
}
