/*
 * A Kotlin function that casts its argument to AdobeAnalyticsManager.AdobeAnalyticsDsl and returns
 * FitnessTrackerAnalytics.buildLearnAndEarnRewardsEvent applied to it; any other argument type
 * fails the cast, and the int constructor ignores its value.
 */
package app.fitness;

import com.dormevel.app.screens.fitnesstracker.FitnessTrackerAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class FitnessAnalyticsAction implements Function1 {
    public FitnessAnalyticsAction() {}

    @Override
    public final Object invoke(Object dsl) {
        return FitnessTrackerAnalytics.buildLearnAndEarnRewardsEvent((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public FitnessAnalyticsAction(int i) {}
}
