/*
 * A survey presentation item whose type is always CONTACT_INVITE; contactInvite simply forwards to
 * create, so both factories build the same item from a measure configuration.
 */
package com.calbeno.xm.sdk.common.rulesEngine.events

import androidx.annotation.Keep
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal

@Keep
internal class ContactInvitePresentationItem(type: PresentationItemType, measure: MeasureConfigurationInternal) : SurveyPresentationItem(type, measure) {
    companion object {
        @JvmStatic
        fun contactInvite(internal: MeasureConfigurationInternal) : ContactInvitePresentationItem = create(internal)

        @JvmStatic
        fun create(measure: MeasureConfigurationInternal) : ContactInvitePresentationItem {
            return ContactInvitePresentationItem(PresentationItemType.CONTACT_INVITE, measure)
        }
    }
}
