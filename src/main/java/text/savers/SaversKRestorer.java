/*
 * Exposes SaversKt.k as a Kotlin Function1 and forwards the argument uncast, so any type checking
 * happens inside k.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class SaversKRestorer implements Function1 {
    public SaversKRestorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.k(obj);
    }

    public SaversKRestorer(int i) {
    }
}
