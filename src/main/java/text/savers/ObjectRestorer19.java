/*
 * Implements Function1 by passing its single argument, uncast, straight to SaversKt.o and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer19 implements Function1 {
    public ObjectRestorer19() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.o(it);
    }

    public ObjectRestorer19(int i) {
    }
}
