/*
 * Adapts the view model's showLogoutDialog call into a no-argument Kotlin function for use as a
 * callback; each invocation makes that call and returns Unit afterwards.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.MyAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowLogoutDialogAction implements Function0 {
    public final MyAccountViewModel viewModel;
    public ShowLogoutDialogAction(MyAccountViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke() {
        this.viewModel.showLogoutDialog();
        return Unit.INSTANCE;
    }
}
