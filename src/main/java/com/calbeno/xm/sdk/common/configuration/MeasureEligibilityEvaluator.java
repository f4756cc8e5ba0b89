/*
 * Decides whether a measure's trigger conditions are met for given launch, page-view, date and
 * significant-event figures. The constructor evaluates the measure's own thresholds and limits
 * once into two lists of booleans. matchesAll requires every entry to be true and every combined
 * criterion to match fully. matchesAny needs just one true entry or one fully matching combined
 * criterion. Combined criteria are judged by new evaluators built from the same figures, recursing
 * as deep as the criteria nest.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.calbeno.xm.sdk.common.utils.CollectionSearch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class MeasureEligibilityEvaluator {
    // Dependencies:
    private int launchCount;
    private int pageViewCount;
    private Date firstLaunchDate;
    private Date lastLaunchDate;
    private Map<String, SignificantEvent> significantEvents;
    private MeasureConfigurationInternal measureConfig;

    /**
     * The same sentinel the type adapter uses for a limit never set in the JSON; a limit equal to
     * it adds no rule.
     */
    private final int UNSET_LIMIT = Integer.MAX_VALUE;

    /**
     * Holds one entry per configured significant-event threshold, and stays empty when either the
     * events or the thresholds are null.
     */
    private ArrayList<Boolean> thresholdResults;
    private ArrayList<Boolean> ruleResults;

    /**
     * Returns false for a null date or zero days. Otherwise it returns true once now is at or past
     * the date plus days×24 hours; a first launch at 10:00 with 3 days becomes true from 10:00
     * three days later.
     */
    private static boolean hasDaysElapsed(Date firstLaunchDate, int requiredDaysSinceFirstLaunch){
        if (firstLaunchDate == null || requiredDaysSinceFirstLaunch == 0)
        {
            return false;
        }

        Calendar _3DaysAfter = Calendar.getInstance();
        _3DaysAfter.setTime(firstLaunchDate);
        _3DaysAfter.add(Calendar.HOUR, requiredDaysSinceFirstLaunch * 24);

        Date nDaysAfter = _3DaysAfter.getTime();
        Date currentDate = new Date();

        return currentDate.equals(nDaysAfter) || currentDate.after((nDaysAfter));
    }

    public MeasureEligibilityEvaluator(MeasureConfigurationInternal measureConfig,
                                       int launchCount,
                                       Date firstLaunchDate,
                                       Map<String, SignificantEvent> significantEvents,
                                       int pageViewCount,
                                       Date lastLaunchDate) {
        this.measureConfig = measureConfig;
        this.launchCount = launchCount;
        this.pageViewCount = pageViewCount;
        this.firstLaunchDate = firstLaunchDate;
        this.lastLaunchDate = lastLaunchDate;
        this.significantEvents = significantEvents;


        Map<String, Integer> thresholds = measureConfig.getSignificantEventThresholds();

        this.thresholdResults = new ArrayList<Boolean>();
        if (significantEvents != null && thresholds != null) {
            for(Map.Entry<String, Integer> entry : thresholds.entrySet()) {
                // An event missing from the recorded map fails its threshold; a threshold of 3
                // passes with a count of 3 or more.
                boolean thresholdCheck = significantEvents.containsKey(entry.getKey()) && significantEvents.get(entry.getKey()).getCount() >= entry.getValue();

                this.thresholdResults.add(thresholdCheck);
            }
        }

        this.ruleResults = new ArrayList<Boolean>();

        if (measureConfig.getMaxLaunchCount() != UNSET_LIMIT) {
            // Passes once launches reach the limit: a limit of 5 passes with 5 launches and fails
            // with 4. A negative count always fails.
            boolean launchCountRuleCheck = launchCount >= 0 && measureConfig.getMaxLaunchCount() <= launchCount;

            this.ruleResults.add(launchCountRuleCheck);
        }

        if (measureConfig.getMaxPageViews() != UNSET_LIMIT) {
            // Requires at least one page view, so a limit of 0 still fails with 0 views; otherwise
            // views must reach the limit.
            boolean pageViewRuleCheckLimit = pageViewCount > 0 && measureConfig.getMaxPageViews() <= pageViewCount;

            this.ruleResults.add(pageViewRuleCheckLimit);
        }

        if (measureConfig.getMaxDaysSinceFirstLaunch() != UNSET_LIMIT) {
            boolean elapsed = hasDaysElapsed(this.firstLaunchDate, this.measureConfig.getMaxDaysSinceFirstLaunch());
            this.ruleResults.add(elapsed);
        }

        if (measureConfig.getMaxDaysSinceLastLaunch() != UNSET_LIMIT) {
            boolean elapsed = hasDaysElapsed(this.lastLaunchDate, this.measureConfig.getMaxDaysSinceLastLaunch());
            this.ruleResults.add(elapsed);
        }
    }

    /**
     * Fails if the predicate flags a combined criterion, meaning one whose own matchesAll is
     * false, or if either result list holds a false. Empty result lists add no failure.
     */
    public boolean matchesAll()
    {
        final MeasureEligibilityEvaluator self = this;
        boolean thresholdsFailed = CollectionSearch.containsMatch(this.measureConfig.getCombinedCriteria(), new CollectionSearch.ElementPredicate<MeasureConfigurationInternal>() {
            @Override
            public Boolean evaluate(MeasureConfigurationInternal m) {
                return !new MeasureEligibilityEvaluator(
                        m,
                        self.launchCount,
                        self.firstLaunchDate,
                        self.significantEvents,
                        self.pageViewCount,
                        self.lastLaunchDate).matchesAll();
                };
            }
        );

        boolean r = !thresholdsFailed && !this.thresholdResults.contains(false) && !this.ruleResults.contains(false);

        return r;
    }

    /**
     * Passes if a combined criterion fully matches or either result list holds a true. When both
     * lists are empty, the result rests on the combined criteria alone.
     */
    public boolean matchesAny()
    {
        final MeasureEligibilityEvaluator self = this;
        boolean thresholdsPassed = CollectionSearch.containsMatch(this.measureConfig.getCombinedCriteria(), new CollectionSearch.ElementPredicate<MeasureConfigurationInternal>() {
                    @Override
                    public Boolean evaluate(MeasureConfigurationInternal m) {
                        return new MeasureEligibilityEvaluator(
                                m,
                                self.launchCount,
                                self.firstLaunchDate,
                                self.significantEvents,
                                self.pageViewCount,
                                self.lastLaunchDate).matchesAll();
                    };
                }
        );

        boolean r = thresholdsPassed || this.thresholdResults.contains(true) || this.ruleResults.contains(true);

        return r;
    }
}
