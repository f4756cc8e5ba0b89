/*
 * Exposes SaversKt.F as a Kotlin Function1 and forwards the argument uncast, so any type checking
 * happens inside F.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class SaversFRestorer implements Function1 {
    public SaversFRestorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.F(obj);
    }

    public SaversFRestorer(int i) {
    }
}
