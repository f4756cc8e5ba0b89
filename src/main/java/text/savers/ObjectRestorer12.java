/*
 * Implements Function1 by passing its single argument, uncast, straight to SaversKt.I and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer12 implements Function1 {
    public ObjectRestorer12() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.I(it);
    }

    public ObjectRestorer12(int i) {
    }
}
