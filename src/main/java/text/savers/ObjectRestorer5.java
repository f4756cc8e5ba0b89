/*
 * Implements Function1 by passing its single argument, uncast, to SaversKt.w and returning that
 * result.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer5 implements Function1 {
    public ObjectRestorer5() {
    }

    @Override
    public final Object invoke(Object it) {
        return SaversKt.w(it);
    }

    public ObjectRestorer5(int i) {
    }
}
