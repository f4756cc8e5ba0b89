/*
 * Checks a step's current integer against a configured threshold with a configured comparison. run
 * asks the subclass for the current value and picks the comparator, using GreaterEqual when none
 * is set. It returns the comparison result, or false when no current value is available.
 * requiredValuesMissing treats the -1 default of value as unset.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext

abstract class ThresholdStep : BaseStep() {
    @SerializedName("comparator")
    var comparator: ComparisonType? = null

    /**
     * -1 is the unset marker. A threshold actually configured as -1 is therefore also reported as
     * missing.
     */
    @SerializedName("value")
    var value = -1

    /**
     * Each subclass supplies this value. Returning null makes run log and return false without
     * comparing.
     */
    abstract fun currentValue(context: StoryContext): Int?

    override suspend fun run(context: StoryContext): Boolean {
        Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE,"Executing threshold criteria step %s.".format(stepName))

        // Example: with value 5 and no comparator, a current value of 5 passes because 5 >= 5,
        // while 4 fails.
        currentValue(context)?.let { currentValue ->
            return compare(currentValue, comparator ?: ComparisonType.GreaterEqual).also { result ->
                if (result) {
                    Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE, "Threshold criteria met")
                }
            }
        } ?: run {
            Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE,"Couldn't get the current value for step %s.".format(stepName))
            return false
        }
    }

    /**
     * True only while value still holds -1, and in that case warnings are logged through
     * logWarnings.
     */
    override fun requiredValuesMissing(): Boolean {
        return (value == -1).also { isMissing ->
            if (isMissing) {
                logWarnings()
            }
        }
    }

    /**
     * The when covers all six ComparisonType constants, so a new constant needs a new branch here.
     * The current value is the left operand and the threshold is the right.
     */
    private fun compare(lhs: Int, comparator: ComparisonType): Boolean {
        return when (comparator) {
            ComparisonType.Greater -> isGreater(lhs)
            ComparisonType.GreaterEqual -> isGreaterOrEqual(lhs)
            ComparisonType.Less -> isLess(lhs)
            ComparisonType.LessEqual -> isLessOrEqual(lhs)
            ComparisonType.Equal -> isEqual(lhs)
            ComparisonType.NotEqual -> isNotEqual(lhs)
        }
    }

    private fun isGreater(lhs: Int): Boolean {
        Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE,"Checking whether %d is greater than %d".format(lhs, value))
        return lhs > value
    }

    private fun isGreaterOrEqual(lhs: Int): Boolean {
        Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE,"Checking whether %d is greater than or equal to %d".format(lhs, value))
        return lhs >= value
    }

    private fun isLess(lhs: Int): Boolean {
        Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE,"Checking whether %d is less than %d".format(lhs, value))
        return lhs < value
    }

    private fun isLessOrEqual(lhs: Int): Boolean {
        Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE,"Checking whether %d is less than or equal to %d".format(lhs, value))
        return lhs <= value
    }

    private fun isEqual(lhs: Int): Boolean {
        Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE,"Checking whether %d is equal to %d".format(lhs, value))
        return lhs == value
    }

    private fun isNotEqual(lhs: Int): Boolean {
        Logging.log(Logging.LogLevel.VERBOSE, LogTags.RULES_ENGINE,"Checking whether %d is not equal to %d".format(lhs, value))
        return lhs != value
    }

    private fun logWarnings() {
        logWarningIfNull(value, "value")
    }
}
