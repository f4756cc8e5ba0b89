/*
 * Exposes SaversKt.x as a Kotlin Function1 that passes its one argument through uncast and returns
 * the result as is.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class SaversXRestorer implements Function1 {
    public SaversXRestorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.x(obj);
    }

    public SaversXRestorer(int i) {
    }
}
