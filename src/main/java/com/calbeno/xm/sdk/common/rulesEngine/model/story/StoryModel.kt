/*
 * Holds one story's configuration as read by Gson: an enabled flag, a name, a repeat interval, an
 * autorun flag and its steps. requiredValuesMissing checks only name and repeatAfter, logs an
 * error for each one that is null, and reports whether either was null.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.story

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.BaseStep
import java.util.Locale

/**
 * Class that holds the top level story model info and contains
 * info. about its individual steps.
 */
internal class StoryModel {

    @SerializedName("enabled")
    var enabled : Boolean = false

    @SerializedName("name")
    var name : String? = null

    /**
     * Nullable, so requiredValuesMissing can tell a missing value apart from zero.
     */
    @SerializedName("repeatAfter")
    var repeatAfter : Long? = null

    @SerializedName("autorun")
    var autorun = true

    @SerializedName("steps")
    var steps : List<BaseStep> = ArrayList()

    /**
     * Logs through alwaysLog at ERROR only when value is null, and does nothing otherwise.
     */
    private fun logWarningIfNull(value : Any?, fieldName : String) {
        if (value == null) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB, String.format(Locale.CANADA, "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field.", fieldName))
        }
    }
    
    fun requiredValuesMissing() : Boolean {
        // One null is enough: name "a" with repeatAfter null gives true.
        val areRequiredValuesMissing = (name == null || repeatAfter == null)

        // Both fields are checked here, so each null field gets its own log line.
        if (areRequiredValuesMissing) {
            logWarningIfNull(name, "name")
            logWarningIfNull(repeatAfter, "repeatAfter")
        }

        return areRequiredValuesMissing
    }
}
