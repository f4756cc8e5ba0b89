/*
 * Exposes SaversKt.G as a Kotlin Function1 that passes its one argument through uncast and returns
 * the result as is.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class SaversGRestorer implements Function1 {
    public SaversGRestorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.G(obj);
    }

    public SaversGRestorer(int i) {
    }
}
