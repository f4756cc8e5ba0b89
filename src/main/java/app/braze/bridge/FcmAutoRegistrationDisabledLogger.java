/*
 * Function0 that calls Braze.s1() and then returns a fixed message saying automatic Firebase Cloud
 * Messaging registration is not enabled in configuration; the int constructor ignores its
 * argument.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class FcmAutoRegistrationDisabledLogger implements Function0 {
    public FcmAutoRegistrationDisabledLogger() {}

    @Override
    public final Object invoke() {
        Braze.s1();
        return "Automatic Firebase Cloud Messaging registration not enabled in configuration. Braze will not register for Firebase Cloud Messaging.";
    }

    public FcmAutoRegistrationDisabledLogger(int i) {}
}
