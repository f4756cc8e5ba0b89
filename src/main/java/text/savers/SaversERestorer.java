/*
 * Exposes SaversKt.E as a Kotlin Function1 that passes its one argument through uncast and returns
 * the result as is.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class SaversERestorer implements Function1 {
    public SaversERestorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.E(obj);
    }

    public SaversERestorer(int i) {
    }
}
