/*
 * Binds a view model and a flag at construction; each invocation passes that same flag to
 * togglePushNotifications and returns Unit.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.MyAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TogglePushNotificationsAction implements Function0 {
    public final MyAccountViewModel viewModel;
    /**
     * Fixed when the object is built; invoke takes no argument, so the value sent cannot change
     * per call.
     */
    public final boolean enabled;
    public TogglePushNotificationsAction(MyAccountViewModel viewModel, boolean enabled) {
        super();
        this.viewModel = viewModel;
        this.enabled = enabled;
    }
    @Override
    public final Object invoke() {
        this.viewModel.togglePushNotifications(this.enabled);
        return Unit.INSTANCE;
    }
}
