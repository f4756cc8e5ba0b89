/*
 * Pairs a ReorderableColumnState with an index fixed at construction; each invoke passes both to
 * moveTileDown, so every call acts on the same index and state object.
 */
package N4;

import com.dormevel.app.screens.customizenavigation.CustomizeNavigationScreenKt$ReorderableTileRowContent;
import com.dormevel.app.screens.customizenavigation.ReorderableColumnState;

import kotlin.jvm.functions.Function0;

public final class IndexedCallbackN implements Function0 {
    public final ReorderableColumnState state;
    public final int index;

    public IndexedCallbackN(ReorderableColumnState reorderableColumnState, int i) {
        this.state = reorderableColumnState;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        CustomizeNavigationScreenKt$ReorderableTileRowContent.moveTileDown(this.state, this.index);
        // Returns TRUE unconditionally; moveTileDown's outcome does not affect it.
        return Boolean.TRUE;
    }
}
