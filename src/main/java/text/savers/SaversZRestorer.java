/*
 * Exposes SaversKt.z as a Kotlin Function1 that passes its one argument through uncast and returns
 * the result as is.
 */
package text.savers;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

public final class SaversZRestorer implements Function1 {
    public SaversZRestorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.z(obj);
    }

    public SaversZRestorer(int i) {
    }
}
