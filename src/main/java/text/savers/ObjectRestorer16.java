/*
 * Implements Function1 by passing its single argument, uncast, straight to SaversKt.S and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer16 implements Function1 {
    public ObjectRestorer16() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.S(it);
    }

    public ObjectRestorer16(int i) {
    }
}
