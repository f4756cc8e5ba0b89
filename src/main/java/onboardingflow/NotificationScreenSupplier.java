/*
 * Function0 that calls NotificationScreenKt.trackNotificationScreen() on each invocation and
 * returns its result. It holds no state, so both constructors build equivalent objects.
 */
package onboardingflow;

import com.dormevel.app.screens.onboarding.flow.NotificationScreenKt;

import kotlin.jvm.functions.Function0;

public final class NotificationScreenSupplier implements Function0 {
    public NotificationScreenSupplier() {}

    @Override
    public final Object invoke() {
        return NotificationScreenKt.trackNotificationScreen();
    }

    public NotificationScreenSupplier(int i) {}
}
