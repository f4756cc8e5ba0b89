/*
 * Pairs a Function1 callback with a fixed index; each invoke hands both to selectTile and then
 * returns Boolean.TRUE.
 */
package N4;

import com.dormevel.app.screens.customizenavigation.CustomizeNavigationScreenKt$ReorderableTileRowContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallbackL implements Function0 {
    public final Function1 callback;
    public final int index;

    public IndexedCallbackL(Function1 function1, int i) {
        this.callback = function1;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        CustomizeNavigationScreenKt$ReorderableTileRowContent.selectTile(this.callback, this.index);
        // The TRUE result is constant; nothing from selectTile decides it.
        return Boolean.TRUE;
    }
}
