/*
 * Function0 that calls Braze.z0() and then returns a fixed line of asterisks, the same text that
 * BrazeM0BannerLogger returns.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeZ0BannerLogger implements Function0 {
    public BrazeZ0BannerLogger() {}

    @Override
    public final Object invoke() {
        Braze.z0();
        return "***************************************************************************************";
    }

    public BrazeZ0BannerLogger(int i) {}
}
