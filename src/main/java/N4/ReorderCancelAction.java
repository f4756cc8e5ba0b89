/*
 * Holds a ReorderableColumnState and calls its cancel method on each invoke, then returns Unit;
 * the same state object passed in is used every time.
 */
package N4;

import com.dormevel.app.screens.customizenavigation.ReorderableColumnState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReorderCancelAction implements Function0 {
    public final ReorderableColumnState state;

    public ReorderCancelAction(ReorderableColumnState reorderableColumnState) {
        this.state = reorderableColumnState;
    }

    @Override
    public final Object invoke() {
        this.state.cancel();
        return Unit.INSTANCE;
    }
}
