/*
 * Implements Function1 by passing its single argument, uncast, straight to SaversKt.q and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer18 implements Function1 {
    public ObjectRestorer18() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.q(it);
    }

    public ObjectRestorer18(int i) {
    }
}
