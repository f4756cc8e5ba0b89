/*
 * Decides whether a rule passes based on whether any invite was shown within a recent timeframe.
 * run parses the timeframe and checks each recorded invite date against it. The comparator then
 * decides the result: Any passes when an invite was shown, and None, also used when the comparator
 * is null, passes when none was.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import app.player.TimeUtils
import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.ComparatorType
import com.calbeno.xm.sdk.common.rulesEngine.utils.TimeframeParser
import java.util.Date

internal class CheckInviteShownStep : BaseStep() {

    init {
        stepName = "checkInviteShown"
        failBehavior = FailBehavior.INSTANT
    }

    @SerializedName("timeframe")
    var timeframe: String? = null

    @SerializedName("comparator")
    var comparator: ComparatorType? = ComparatorType.None

    override fun cancel() {
        // nothing to do
    }

    override fun requiredValuesMissing(): Boolean {
        return false
    }

    override suspend fun run(story: StoryContext): Boolean {

        Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE, "Step $stepName entered")

        // Falls back to "30d" when the configuration gives no timeframe.
        val timeframe = timeframe ?: "30d"

        val parsedTimeframe = TimeframeParser.parseTimeframe(timeframe)

        // -1 is the parser's failure value, and the step then fails without looking at any
        // invites.
        if(parsedTimeframe == -1L) {
            Logging.alwaysLog(
                Logging.LogLevel.WARN, LogTags.RULES_ENGINE,
                "Step $stepName failed, could not parse timeframe, please make sure the timeframe is in valid format")
            return false
        }

        // A null map and null dates are dropped, so with no records nothing counts as shown.
        val shownInvites = story.shownInvites?.mapNotNull { it.value } ?: listOf<Date>()

        val shownDuringTimeframe = shownInvites.any { isNotPassedRepeatDate(it, parsedTimeframe) }

        Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE,
            "An invite has ${if (shownDuringTimeframe) "" else "not "}"
                    + " been shown during last $timeframe")

        return checkCriteria(shownDuringTimeframe, comparator ?: ComparatorType.None)
    }

    private fun checkCriteria(present: Boolean, comparator: ComparatorType): Boolean {
        return when (comparator) {
            ComparatorType.Any -> present
            ComparatorType.None -> !present
        }
    }

    /**
     * The period is added to a millisecond timestamp, so it must be in milliseconds. With a 30-day
     * period, an invite shown 10 days ago stays within the timeframe for 20 more days.
     */
    private fun isNotPassedRepeatDate(lastDate: Date, period: Long): Boolean {
        val nextDelayExpirationTime = lastDate.time + period
        return nextDelayExpirationTime > TimeUtils.currentTimeMillis()
    }
}
