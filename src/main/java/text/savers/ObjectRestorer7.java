/*
 * Implements Function1 by passing its single argument, uncast, to SaversKt.L and returning that
 * result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer7 implements Function1 {
    public ObjectRestorer7() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.L(it);
    }

    public ObjectRestorer7(int i) {
    }
}
