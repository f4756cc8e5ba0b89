/*
 * Forwards two boxed indices, in the order received, to the view model's reorderBottomBarTiles and
 * returns Unit.
 */
package N4;

import com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReorderBottomBarTilesAction implements Function2 {
    public final CustomizeNavigationViewModel viewModel;

    public ReorderBottomBarTilesAction(CustomizeNavigationViewModel customizeNavigationViewModel) {
        this.viewModel = customizeNavigationViewModel;
    }

    @Override
    public final Object invoke(Object fromIndex, Object toIndex) {
        // Both arguments must be non-null Integers; otherwise the cast or unboxing throws before
        // the view model is called.
        this.viewModel.reorderBottomBarTiles(((Integer) fromIndex).intValue(), ((Integer) toIndex).intValue());
        return Unit.INSTANCE;
    }
}
