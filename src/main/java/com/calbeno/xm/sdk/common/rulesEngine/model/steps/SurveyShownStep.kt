/*
 * Checks the context's map of survey ID to shown date against a time window and a comparator, and
 * returns whether the condition holds, without displaying anything. run resolves and parses the
 * timeframe. satisfiesCondition picks the comparator case, hasAnySurveysBeenShown gathers matching
 * shown dates, and isNotPassedRepeatDate tests each date against the window.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import app.player.TimeUtils
import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.SurveyShownComparator
import com.calbeno.xm.sdk.common.rulesEngine.utils.TimeframeParser
import java.util.Date

class SurveyShownStep : BaseStep() {
    @SerializedName("surveyIds")
    var surveyIds: MutableList<String?>? = null
    @SerializedName("timeframe")
    var timeframe: String? = null
    @SerializedName("comparator")
    var comparator: SurveyShownComparator? = null

    init {
        stepName = "surveyShown"
        failBehavior = FailBehavior.INSTANT
    }

    override suspend fun run(context: StoryContext): Boolean {
        Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Step $stepName entered")
        var timeframe = this.timeframe
        if (timeframe == null) {
            timeframe = "30d"
        }

        // A parse result of -1 is the failure signal. The value is later added to a Date's
        // millisecond time, so it acts as a window length in milliseconds.
        val timeframeValue = TimeframeParser.parseTimeframe(timeframe!!)
        if (timeframeValue == -1L) {
            Logging.log(
                Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE,
                "Step $stepName failed, could not parse timeframe, please make sure the timeframe is in valid format"
            )
            return false
        }

        val shownSurveys = context.getShownSurveys()
        val satisfiesCondition = satisfiesCondition(shownSurveys, timeframeValue)
        Logging.log(
            Logging.LogLevel.DEBUG,
            LogTags.RULES_ENGINE,
            "Survey shown condition " + (if (satisfiesCondition) "has been" else "has not been") + " met within " + timeframe
        )

        return satisfiesCondition
    }

    override fun cancel() {
        // nothing to cancel
    }

    private fun satisfiesCondition(shownSurveys: HashMap<String?, Date?>?, timeframeValue: Long): Boolean {
        // A missing comparator means None, so a step with no comparator passes only when no survey
        // at all was shown inside the window.
        val comparator = this.comparator ?: SurveyShownComparator.None

        return when (comparator) {
            SurveyShownComparator.Any -> hasAnySurveysBeenShown(shownSurveys, timeframeValue)
            SurveyShownComparator.None -> !hasAnySurveysBeenShown(shownSurveys, timeframeValue)
            // Contains and ContainsNot both return false for a null or empty ID list, so
            // ContainsNot with no IDs fails instead of passing. Any and None ignore the list.
            SurveyShownComparator.Contains -> {
                if (surveyIds != null && !surveyIds!!.isEmpty()) {
                    val surveyIdsSet = surveyIds!!.toSet()

                    hasAnySurveysBeenShown(shownSurveys, timeframeValue, surveyIdsSet)
                } else {
                    false
                }
            }

            SurveyShownComparator.ContainsNot -> {
                if (surveyIds != null && !surveyIds!!.isEmpty()) {
                    val surveyIdsSet = surveyIds!!.toSet()

                    // Example: the shown map holds only a, surveyIds is [b] and the comparator is
                    // ContainsNot. No dates are collected, so the helper returns false and this
                    // returns true.
                    !hasAnySurveysBeenShown(shownSurveys, timeframeValue, surveyIdsSet)
                } else {
                    false
                }
            }
        }
    }

    /**
     * A null surveyIds, the default, counts every survey in the map. A null map or no matching
     * dated entries gives false, which makes None and ContainsNot succeed.
     */
    private fun hasAnySurveysBeenShown(
        shownSurveys: HashMap<String?, Date?>?,
        timeframeValue: Long,
        surveyIds: Set<String?>? = null
    ): Boolean {
        // Guard: no surveys have been recorded as shown
        if (shownSurveys == null) {
            return false
        }

        val shownDatesToCheck = ArrayList<Date>()
        for ((key, value) in shownSurveys) {
            var shownDate: Date? = null
            // Entries with a null ID or null date are skipped, so they never count as shown.
            if (key != null && value != null) {
                if (surveyIds == null || surveyIds.contains(key)) {
                    shownDate = value
                }
            }

            if (shownDate != null) {
                shownDatesToCheck.add(shownDate)
            }
        }

        // If none of the surveys being checked have been shown, return false
        if (shownDatesToCheck.isEmpty()) {
            return false
        }

        // Finally, if there is at least one shown date within the timeframe,
        // then return true
        for (shownDate in shownDatesToCheck) {
            if (isNotPassedRepeatDate(shownDate, timeframeValue)) {
                return true
            }
        }

        return false
    }

    private fun isNotPassedRepeatDate(shownDate: Date, timeframeValue: Long): Boolean {
        // The comparison is strict: with a 1,000 ms window, a date 400 ms old gives true, while
        // one exactly 1,000 ms old or older gives false.
        return shownDate.time + timeframeValue > TimeUtils.currentTimeMillis()
    }
}
