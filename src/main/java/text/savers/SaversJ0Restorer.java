/*
 * Exposes SaversKt.j0 as a Kotlin Function1 that hands over its argument without a cast and
 * returns the result unchanged.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class SaversJ0Restorer implements Function1 {
    public SaversJ0Restorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.j0(obj);
    }

    public SaversJ0Restorer(int i) {
    }
}
