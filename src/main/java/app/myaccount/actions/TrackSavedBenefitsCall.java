/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackSavedBenefits and returns that call's result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackSavedBenefitsCall implements Function1 {
    public TrackSavedBenefitsCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackSavedBenefits((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackSavedBenefitsCall(int i) {
    }
}
