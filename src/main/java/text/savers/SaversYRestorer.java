/*
 * Exposes SaversKt.y as a Kotlin Function1 and forwards the argument uncast, so any type checking
 * happens inside y.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class SaversYRestorer implements Function1 {
    public SaversYRestorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.y(obj);
    }

    public SaversYRestorer(int i) {
    }
}
