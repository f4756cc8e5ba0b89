/*
 * Callback bound to one RegisterViewModel: each invoke calls submitRegistration on it and returns
 * Unit, so every invoke triggers a separate submission call.
 */
package app.register;

import com.dormevel.app.screens.register.RegisterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegisterSubmitAction implements Function0 {
    public final RegisterViewModel viewModel;

    public RegisterSubmitAction(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.submitRegistration();
        return Unit.INSTANCE;
    }
}
