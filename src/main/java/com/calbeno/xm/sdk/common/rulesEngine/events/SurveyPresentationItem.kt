/*
 * Wraps a measure configuration as a presentation item whose id is taken from the measure when the
 * item is built; the survey factory gives it the SURVEY type.
 */
package com.calbeno.xm.sdk.common.rulesEngine.events

import androidx.annotation.Keep

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@Keep
internal open class SurveyPresentationItem internal constructor(type: PresentationItemType, val measure: MeasureConfigurationInternal) : PresentationItem(type = type) {

    /**
     * Stored once at construction, so later reads return that captured value instead of reading
     * the measure again.
     */
    @JvmField
    val itemId: String = measure.localizedOrDefaultSurveyId

    companion object {
        @JvmStatic
        fun survey(measure: MeasureConfigurationInternal): SurveyPresentationItem {
            return SurveyPresentationItem(PresentationItemType.SURVEY, measure)
        }
    }

    override fun toString(): String {
        // name comes from the PresentationItem base class.
        return "$name $itemId"
    }
}
