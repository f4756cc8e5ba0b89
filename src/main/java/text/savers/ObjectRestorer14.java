/*
 * Implements Function1 by passing its single argument, uncast, straight to SaversKt.b and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer14 implements Function1 {
    public ObjectRestorer14() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.b(it);
    }

    public ObjectRestorer14(int i) {
    }
}
