/*
 * Action bound to one RenbeNoViewModel. Each invocation calls
 * dismissLocationDataNotAvailableDialog on it and returns Unit.
 */
package renbeno;

import com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NearByDialogDismissA implements Function0 {
    /**
     * The view model is fixed at construction, so every invocation goes to the same instance.
     */
    public final RenbeNoViewModel viewModel;

    public NearByDialogDismissA(RenbeNoViewModel viewModel) { this.viewModel = viewModel; }

    @Override
    public final Object invoke() {
        this.viewModel.dismissLocationDataNotAvailableDialog();
        return Unit.INSTANCE;
    }
}
