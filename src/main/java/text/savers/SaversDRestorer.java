/*
 * Exposes SaversKt.D as a Kotlin Function1 and forwards the argument uncast, so any type checking
 * happens inside D.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class SaversDRestorer implements Function1 {
    public SaversDRestorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.D(obj);
    }

    public SaversDRestorer(int i) {
    }
}
