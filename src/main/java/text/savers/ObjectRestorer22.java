/*
 * Implements Function1 by passing its single argument, uncast, straight to SaversKt.h and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer22 implements Function1 {
    public ObjectRestorer22() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.h(it);
    }

    public ObjectRestorer22(int i) {
    }
}
