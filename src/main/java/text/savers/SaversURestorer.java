/*
 * Exposes SaversKt.U as a Kotlin Function1 and forwards the argument uncast, so any type checking
 * happens inside U.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class SaversURestorer implements Function1 {
    public SaversURestorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.U(obj);
    }

    public SaversURestorer(int i) {
    }
}
