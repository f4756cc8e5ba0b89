package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.Logging.LogLevel.VERBOSE
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext

/**
 * Compares the stored count of a named significant event against the threshold value.
 */
internal class CheckSignificantEventStep: ThresholdStep() {

    init {stepName = "checkSignificantEvent"; failBehavior = FailBehavior.INSTANT}

    //region Attributes

    @SerializedName("name")
    var name: String? = null

    //endregion

    //region Public Functions

    /**
     * Using the provided story context, retrieve the necessary value to be compared to the expected
     * value found in this step.
     * @param story Story to retrieve data from.
     * @return Value to be compared to expected. Null if value not found.
     */
    override fun currentValue(story: StoryContext): Int? {
        val event = story.significantEvents[name]
        // If no event has this name, the value is null and not 0. A missing event is kept apart
        // from one with a count of zero.
        return if (event != null) event.count else {
            Logging.log(VERBOSE, LogTags.RULES_ENGINE, "Significant event with name %s does not exist".format(name))
            null
        }
    }

    /**
     * @return True, if a required value is missing (no name, or no threshold value set),
     * otherwise False.
     */
    override fun requiredValuesMissing(): Boolean = (name == null || (value == -1)).apply { if (this) logWarnings() }

    override fun cancel() {
        // Not Implemented
    }

    //endregion

    //region Private Functions

    /**
     * Log warnings for any values that are expected, but not present.
     */
    private fun logWarnings() {
        // Both fields are logged together, so a single check reports every missing value at once.
        logWarningIfNull(value, "value")
        logWarningIfNull(name, "name")
    }

    //endregion

}
