/*
 * Function0 that calls Braze.G() and then returns a fixed message saying the ADM manifest
 * requirements were not met, so no ADM registration happens.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class AdmRequirementsNotMetLogger implements Function0 {
    public AdmRequirementsNotMetLogger() {}

    @Override
    public final Object invoke() {
        Braze.G();
        return "ADM manifest requirements not met. Braze will not register for ADM.";
    }

    public AdmRequirementsNotMetLogger(int i) {}
}
