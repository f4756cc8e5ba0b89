/*
 * Gives rule steps their defaults: run succeeds, cancel does nothing and no required values are
 * reported missing. Subclasses override these and must assign stepName and failBehavior, usually
 * in an init block, because reading either lateinit field before that throws. The helpers log an
 * error naming a configuration field that is absent.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext
import java.util.Locale

open class BaseStep {

    lateinit var failBehavior: FailBehavior
    lateinit var stepName: String

    open fun cancel() {
        // nothing to do
    }

    open fun requiredValuesMissing() = false

    open suspend fun run(story: StoryContext): Boolean {
        return true
    }

    fun logWarningIfNull(value: String?, key: String) {
        if (value == null) {
            logWarning(key)
        }
    }

    /**
     * Int fields mark absence with -1 instead of null, so 0 or any other value logs nothing.
     */
    fun logWarningIfNull(value: Int, key: String) {
        if (value == -1) {
            logWarning(key)
        }
    }

    private fun logWarning(key: String) {
        Logging.alwaysLog(
            Logging.LogLevel.ERROR,
            LogTags.SDK_LIB,
            String.format(
                Locale.CANADA,
                "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field.",
                key
            )
        )
    }
}
