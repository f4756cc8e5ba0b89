/*
 * Implements Function1 by passing its single argument, uncast, straight to SaversKt.J and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer10 implements Function1 {
    public ObjectRestorer10() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.J(it);
    }

    public ObjectRestorer10(int i) {
    }
}
