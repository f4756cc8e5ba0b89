/*
 * Acts as a rules-engine gate that passes only when the sampling percentage is valid and the story
 * context reports the user as sampled in. run checks the bounds first, then asks the context, and
 * logs the reason for every false result.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.Logging.LogLevel
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext

/**
 * [BaseStep] implementation for Sampling Rate.
 *
 * @see BaseStep
 */
class SamplingRateStep: BaseStep() {
    /**
     * Percentage read from the JSON key 'value'. It keeps 100 when the key is absent, so by
     * default the step passes both bounds checks.
     */
    @SerializedName("value")
    var samplingRate:Int = 100
    @SerializedName("namespace")
    var namespace:String? = null
    private val defaultNamespace:String = "global"

    init {
        stepName = "samplingRate"
        failBehavior = FailBehavior.INSTANT
    }
    override fun cancel() {}

    override suspend fun run(context: StoryContext): Boolean {
        Logging.log(LogLevel.VERBOSE, LogTags.RULES_ENGINE, "Executing step $stepName")
        when {
            samplingRate <= 0 -> Logging.log(LogLevel.VERBOSE, LogTags.RULES_ENGINE, "Step $stepName failed, sampling rate is $samplingRate (must be > 0)")
            samplingRate > 100 -> Logging.log(LogLevel.VERBOSE, LogTags.RULES_ENGINE, "Step $stepName failed, sampling rate is $samplingRate (must be <= 100)")
            // This branch is reached only for rates in 1..100, so the context never sees an
            // out-of-range rate. A null namespace falls back to "global". Example: a rate of 50
            // with no namespace calls isSampledIn(50, "global").
            !context.isSampledIn(samplingRate, namespace ?: defaultNamespace) -> Logging.log(LogLevel.VERBOSE, LogTags.RULES_ENGINE, "Step $stepName failed, user is not in sampling pool")
            else -> return true
        }
        return false
    }
}
