/*
 * Rules-engine step that writes one named property into the story context, with the property's
 * type chosen by the JSON value. requiredValuesMissing rejects an empty name or an absent value.
 * run then dispatches on the PropertyValue2 subtype to the matching typed setter and passes the
 * multiple and transmit flags through unchanged.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.Logging.LogLevel
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyValue2

/**
 * [BaseStep] implementation for Set Property.
 *
 * @property name String for property name
 * @property transmit Boolean to transmit to back-end
 * @property multiple Boolean to allow multiple values
 * @property value [PropertyValue2] value Int, String or Boolean
 *
 * @see BaseStep
 */
class SetPropertyStep: BaseStep() {
    @SerializedName("name")
    var name: String = ""
    @SerializedName("transmit")
    var transmit: Boolean = false
    @SerializedName("multiple")
    var multiple: Boolean = false
    @SerializedName("value")
    var value: PropertyValue2? = null

    init {
        stepName = "setProperty"
        failBehavior = FailBehavior.ABORT_STORY
    }

    override fun cancel() {}

    override fun requiredValuesMissing(): Boolean {
        // Both conditions are checked in one branch, so a step lacking both a name and a value
        // logs both problems before reporting values as missing. A non-empty name with a non-null
        // value returns false.
        return if(name.isEmpty() || value == null) {
            logWarningIfNull(name, "name")
            if(value == null) {
                Logging.log(LogLevel.ERROR, LogTags.RULES_ENGINE, "Required value 'value' is missing for SetPropertyStep")
            }
            true
        }
        else false
    }

    override suspend fun run(context: StoryContext): Boolean {
        // Example: IntValue(5) with name "score" calls setIntProperty("score", 5, multiple,
        // transmit). The elvis return fires when value is null, or when the let block evaluates to
        // null. In either case run returns false before the success log.
        value?.let { baseValue ->
            when(baseValue) {
                is PropertyValue2.IntValue -> context.setIntProperty(name, baseValue.value, multiple, transmit)
                is PropertyValue2.StringValue -> context.setStringProperty(name, baseValue.value, multiple, transmit)
                is PropertyValue2.BoolValue -> context.setBoolProperty(name, baseValue.value, multiple, transmit)
            }

        } ?: return false
        Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Step $stepName set property '$name' to '$value' with properties multiple=$multiple, transmit=$transmit")
        return true
    }
}
