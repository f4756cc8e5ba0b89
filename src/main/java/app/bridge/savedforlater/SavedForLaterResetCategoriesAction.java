/*
 * Function0 holding a SavedForLaterViewModel; each invoke calls its resetToAllCategories method
 * and returns Unit.INSTANCE.
 */
package app.bridge.savedforlater;

import com.dormevel.app.screens.savedforlater.SavedForLaterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavedForLaterResetCategoriesAction implements Function0 {
    public final SavedForLaterViewModel viewModel;

    public SavedForLaterResetCategoriesAction(SavedForLaterViewModel viewModel) {
        // The view model is captured by reference, so invoke acts on that same instance.
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.resetToAllCategories();
        return Unit.INSTANCE;
    }
}
