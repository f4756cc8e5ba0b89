/*
 * Implements Function1 by passing its single argument, uncast, straight to SaversKt.f0 and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer13 implements Function1 {
    public ObjectRestorer13() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.f0(it);
    }

    public ObjectRestorer13(int i) {
    }
}
