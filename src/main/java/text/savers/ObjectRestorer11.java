/*
 * Implements Function1 by passing its single argument, uncast, straight to SaversKt.b0 and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer11 implements Function1 {
    public ObjectRestorer11() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.b0(it);
    }

    public ObjectRestorer11(int i) {
    }
}
