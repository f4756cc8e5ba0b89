/*
 * Zero-argument action bound to one MainViewModel at construction; each invoke calls
 * dismissNetworkErrorDialog on it and returns Unit.INSTANCE, so repeated calls repeat the
 * dismissal.
 */
package app.callbacks;

import com.dormevel.app.common.ui.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissNetworkErrorAction implements Function0 {
    public final MainViewModel viewModel;

    public DismissNetworkErrorAction(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.dismissNetworkErrorDialog();
        return Unit.INSTANCE;
    }
}
