/*
 * Function0 that calls BiometricScreenKt.trackBiometricScreenView() on each invocation and returns
 * its result. It holds no state, so both constructors build equivalent objects.
 */
package onboardingflow;

import com.dormevel.app.screens.onboarding.flow.BiometricScreenKt;

import kotlin.jvm.functions.Function0;

public final class BiometricScreenSupplier implements Function0 {
    public BiometricScreenSupplier() {}

    @Override
    public final Object invoke() {
        return BiometricScreenKt.trackBiometricScreenView();
    }

    public BiometricScreenSupplier(int i) {}
}
