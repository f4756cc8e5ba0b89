/*
 * Invoking this no-argument function calls logOut on the held view model and returns Unit, so
 * logout can be passed wherever a Kotlin callback is expected.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.MyAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyAccountViewModelAction implements Function0 {
    public final MyAccountViewModel viewModel;
    public MyAccountViewModelAction(MyAccountViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke() {
        this.viewModel.logOut();
        return Unit.INSTANCE;
    }
}
