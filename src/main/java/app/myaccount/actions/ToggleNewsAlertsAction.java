/*
 * Adapts the view model's news-alerts toggle into a one-argument Kotlin function that returns
 * Unit.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.MyAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleNewsAlertsAction implements Function1 {
    public final MyAccountViewModel viewModel;
    public ToggleNewsAlertsAction(MyAccountViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke(Object checked) {
        // The untyped argument is cast to Boolean, so passing any other type throws
        // ClassCastException.
        this.viewModel.toggleNewsAlerts((Boolean) checked);
        return Unit.INSTANCE;
    }
}
