/*
 * Function0 that calls Braze.m0() and then returns a fixed line of asterisks, the same text that
 * BrazeZ0BannerLogger returns.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeM0BannerLogger implements Function0 {
    public BrazeM0BannerLogger() {}

    @Override
    public final Object invoke() {
        Braze.m0();
        return "***************************************************************************************";
    }

    public BrazeM0BannerLogger(int i) {}
}
