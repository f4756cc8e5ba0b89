/*
 * Zero-argument callback bound at construction to one RegisterConfirmationViewModel; each invoke
 * calls checkOnBoardingFlow on it and returns Unit, so a null view model fails only when invoke
 * runs.
 */
package app.register;

import com.dormevel.app.screens.register.RegisterConfirmationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmationOnboardingAction implements Function0 {
    public final RegisterConfirmationViewModel viewModel;

    public ConfirmationOnboardingAction(RegisterConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.checkOnBoardingFlow();
        return Unit.INSTANCE;
    }
}
