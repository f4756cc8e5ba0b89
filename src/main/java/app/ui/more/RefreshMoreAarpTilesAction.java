/*
 * Each invoke calls getMoreAarpTilesList on the captured MoreViewModel and discards whatever that
 * call returns.
 */
package app.ui.more;

import com.dormevel.app.screens.more.MoreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Reloads the More AARP tiles through the view model.
public final class RefreshMoreAarpTilesAction implements Function0<Unit> {
    public final MoreViewModel viewModel;

    public RefreshMoreAarpTilesAction(MoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.getMoreAarpTilesList();
        // Returned even though the view model call's own result is ignored.
        return Unit.INSTANCE;
    }
}
