/*
 * Adapts the view model's toggleOffBiometricSwitch call into a no-argument Kotlin function for use
 * as a callback; each invocation makes that call and returns Unit.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.MyAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOffBiometricAction implements Function0 {
    public final MyAccountViewModel viewModel;
    public ToggleOffBiometricAction(MyAccountViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke() {
        this.viewModel.toggleOffBiometricSwitch();
        return Unit.INSTANCE;
    }
}
