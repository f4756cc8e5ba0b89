/*
 * Function0 bound to one SavedForLaterViewModel: each invoke calls loadSavedForLater on it and
 * returns Unit.INSTANCE, so repeated invokes repeat the call.
 */
package app.bridge.savedforlater;

import com.dormevel.app.screens.savedforlater.SavedForLaterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavedForLaterViewModelAction implements Function0 {
    public final SavedForLaterViewModel viewModel;

    public SavedForLaterViewModelAction(SavedForLaterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.loadSavedForLater();
        return Unit.INSTANCE;
    }
}
