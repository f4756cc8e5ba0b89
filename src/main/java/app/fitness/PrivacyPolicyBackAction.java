/*
 * Binds one HealthConnectPrivacyPolicyActivity to a no-argument Kotlin function; each invocation
 * calls that activity's onBackPressed and returns Unit.
 */
package app.fitness;

import com.dormevel.app.screens.fitnesstracker.HealthConnectPrivacyPolicyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyPolicyBackAction implements Function0 {
    public final HealthConnectPrivacyPolicyActivity activity;

    public PrivacyPolicyBackAction(HealthConnectPrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
