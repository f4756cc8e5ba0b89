/*
 * Exposes SaversKt.A as a Kotlin Function1 that hands over its argument without a cast and returns
 * the result unchanged.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class SaversUpperARestorer implements Function1 {
    public SaversUpperARestorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.A(obj);
    }

    public SaversUpperARestorer(int i) {
    }
}
