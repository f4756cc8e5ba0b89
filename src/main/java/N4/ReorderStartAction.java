/*
 * Captures a ReorderableColumnState and an index; each invoke calls start on that state with the
 * index fixed at construction, then returns Unit.
 */
package N4;

import androidx.compose.ui.geometry.Offset;

import com.dormevel.app.screens.customizenavigation.ReorderableColumnState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReorderStartAction implements Function1 {
    public final ReorderableColumnState state;
    public final int index;

    public ReorderStartAction(ReorderableColumnState reorderableColumnState, int i) {
        this.state = reorderableColumnState;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Offset is cast but never read, so only the captured index reaches start.
        Offset offset = (Offset) obj;
        this.state.start(this.index);
        return Unit.INSTANCE;
    }
}
