/*
 * Exposes SaversKt.d0 as a Kotlin Function1 that hands over its argument without a cast and
 * returns the result unchanged.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class SaversD0Restorer implements Function1 {
    public SaversD0Restorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.d0(obj);
    }

    public SaversD0Restorer(int i) {
    }
}
