/*
 * Implements Function1 by passing its single argument, uncast, straight to Savers_androidKt.h and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.Savers_androidKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer8 implements Function1 {
    public ObjectRestorer8() {
    }

    @Override
    public final Object invoke(Object it) {
        return Savers_androidKt.h(it);
    }

    public ObjectRestorer8(int i) {
    }
}
