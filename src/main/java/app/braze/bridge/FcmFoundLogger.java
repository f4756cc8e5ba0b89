/*
 * Function0 that calls Braze.I() and then returns a fixed message saying Firebase Cloud Messaging
 * was found and is being set up.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class FcmFoundLogger implements Function0 {
    public FcmFoundLogger() {}

    @Override
    public final Object invoke() {
        Braze.I();
        return "Firebase Cloud Messaging found. Setting up Firebase Cloud Messaging.";
    }

    public FcmFoundLogger(int i) {}
}
