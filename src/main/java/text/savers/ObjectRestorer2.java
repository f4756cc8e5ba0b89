/*
 * Implements Function1 by passing its single argument, uncast, to SaversKt.c0 and returning that
 * result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer2 implements Function1 {
    public ObjectRestorer2() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.c0(it);
    }

    public ObjectRestorer2(int i) {
    }
}
