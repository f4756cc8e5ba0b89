/*
 * Adapts the view model's hideLogOutDialog call into a no-argument Kotlin function for use as a
 * callback; each invocation makes that call and returns Unit afterwards.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.MyAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideLogOutDialogAction implements Function0 {
    public final MyAccountViewModel viewModel;
    public HideLogOutDialogAction(MyAccountViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke() {
        this.viewModel.hideLogOutDialog();
        return Unit.INSTANCE;
    }
}
