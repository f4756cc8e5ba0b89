/*
 * Pairs a ReorderableColumnState with an index fixed at construction; each invoke passes both to
 * moveTileUp, so every call acts on the same index and state object.
 */
package N4;

import com.dormevel.app.screens.customizenavigation.CustomizeNavigationScreenKt$ReorderableTileRowContent;
import com.dormevel.app.screens.customizenavigation.ReorderableColumnState;

import kotlin.jvm.functions.Function0;

public final class IndexedCallbackM implements Function0 {
    public final ReorderableColumnState state;
    public final int index;

    public IndexedCallbackM(ReorderableColumnState reorderableColumnState, int i) {
        this.state = reorderableColumnState;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        CustomizeNavigationScreenKt$ReorderableTileRowContent.moveTileUp(this.state, this.index);
        // Returns TRUE unconditionally; moveTileUp's outcome does not affect it.
        return Boolean.TRUE;
    }
}
