/*
 * Function0 that calls Braze.W2() and then returns a fixed message saying Firebase Cloud Messaging
 * requirements were not met, so no registration happens.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class FcmRequirementsNotMetLogger implements Function0 {
    public FcmRequirementsNotMetLogger() {}

    @Override
    public final Object invoke() {
        Braze.W2();
        return "Firebase Cloud Messaging requirements not met. Braze will not register for Firebase Cloud Messaging.";
    }

    public FcmRequirementsNotMetLogger(int i) {}
}
