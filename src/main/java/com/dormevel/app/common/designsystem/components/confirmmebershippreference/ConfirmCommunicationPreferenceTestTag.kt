package com.dormevel.app.common.designsystem.components.confirmmebershippreference

import com.dormevel.app.common.core.testtag.TestTagUtils

/**
 * Test tags for the confirm communication preference section. Title and description share one base
 * key and differ only by the helper that builds them.
 */
object ConfirmCommunicationPreferenceTestTag {
    object Text {
        /** String values are not translated and can be not unique. **/
        val CONFIRM_COMMUNICATION_PREFERENCE_TITLE =
            TestTagUtils.createTextTitleTestTag("confirm_communication_preference")

        /** String values are not translated and can be not unique. **/
        val CONFIRM_COMMUNICATION_PREFERENCE_DESCRIPTION =
            TestTagUtils.createTextDescriptionTestTag("confirm_communication_preference")
    }
}
