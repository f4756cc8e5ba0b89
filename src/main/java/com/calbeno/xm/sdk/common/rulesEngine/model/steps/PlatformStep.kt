/*
 * Passes a rule step when the fixed platform name "Android" compares true against the configured
 * value under a string operator. A blank value counts as missing required data and logs a warning.
 * The operator falls back to Equal when none is set, and a failing step aborts the story rather
 * than failing instantly.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.Logging.LogLevel.DEBUG
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyComparator
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.StringOperator

class PlatformStep : BaseStep() {
    /**
     * Always passed as the first argument to compare, with the configured value as the second.
     */
    private val currentPlatform = "Android"

    var value: String = ""
    var comparator: StringOperator? = null

    init {
        stepName = "platform"
        failBehavior = FailBehavior.ABORT_STORY
    }

    //region Validation

    /**
     * Log warnings for any values that are expected, but not present.
     */
    private fun logWarnings() {
        logWarningIfNull(value, "platform step 'value' property")
    }

    /**
     * @return True, if the expected platform value is blank, otherwise False.
     */
    override fun requiredValuesMissing(): Boolean = value.isBlank().apply { if (this) logWarnings() }

    //endregion

    override suspend fun run(context: StoryContext): Boolean {

        Logging.devLog(DEBUG, LogTags.RULES_ENGINE, "Step $stepName entered")

        // Compare current platform w/ expected...
        val expectedValue = value
        val currentValue = currentPlatform
        val comparatorType = comparator
        Logging.devLog(DEBUG, LogTags.RULES_ENGINE, "The expected value is $expectedValue, current platform is $currentValue, comparator is ${comparatorType?.toString()}")
        // With comparator null and value "Android", this builds an Equal comparator and evaluates
        // compare("Android", "Android").
        val comparison = PropertyComparator.StringComparator(comparatorType ?: StringOperator.Equal)
        return comparison.compare(currentValue, expectedValue)
    }
}
