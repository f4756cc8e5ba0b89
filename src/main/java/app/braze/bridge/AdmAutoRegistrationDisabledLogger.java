/*
 * Function0 that calls Braze.z2() and then returns a fixed message saying automatic ADM
 * registration is not enabled in configuration; the int constructor ignores its argument.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class AdmAutoRegistrationDisabledLogger implements Function0 {
    public AdmAutoRegistrationDisabledLogger() {}

    @Override
    public final Object invoke() {
        Braze.z2();
        return "Automatic ADM registration not enabled in configuration. Braze will not register for ADM.";
    }

    public AdmAutoRegistrationDisabledLogger(int i) {}
}
