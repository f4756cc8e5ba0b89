/*
 * Binds one MoreAarpTile to a handler so the pair fits where a no-argument action is expected;
 * each invoke calls the handler with that same tile.
 */
package app.ui.more;

import com.dormevel.app.data.moreaarp.MoreAarpTile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the captured tile to the click handler.
public final class MoreAarpTileClickAction implements Function0<Unit> {
    public final Function1<MoreAarpTile, Unit> onClick;
    /**
     * Fixed at construction, so every click reports this one tile.
     */
    public final MoreAarpTile tile;

    public MoreAarpTileClickAction(Function1<MoreAarpTile, Unit> onClick, MoreAarpTile tile) {
        this.onClick = onClick;
        this.tile = tile;
    }

    @Override
    public Unit invoke() {
        onClick.invoke(tile);
        // The handler's result is ignored; Unit is returned regardless.
        return Unit.INSTANCE;
    }
}
