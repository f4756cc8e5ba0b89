/*
 * Adapts the view model's checkInternetAndLogout call into a no-argument Kotlin function, so it
 * can be passed as a callback; each invocation makes the call and returns Unit.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.MyAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckInternetAndLogoutAction implements Function0 {
    public final MyAccountViewModel viewModel;
    public CheckInternetAndLogoutAction(MyAccountViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke() {
        this.viewModel.checkInternetAndLogout();
        return Unit.INSTANCE;
    }
}
