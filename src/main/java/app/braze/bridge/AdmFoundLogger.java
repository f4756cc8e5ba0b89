/*
 * Function0 that calls Braze.K0() and then returns a fixed message saying Amazon Device Messaging
 * was found and is being set up.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class AdmFoundLogger implements Function0 {
    public AdmFoundLogger() {}

    @Override
    public final Object invoke() {
        Braze.K0();
        return "Amazon Device Messaging found. Setting up Amazon Device Messaging";
    }

    public AdmFoundLogger(int i) {}
}
