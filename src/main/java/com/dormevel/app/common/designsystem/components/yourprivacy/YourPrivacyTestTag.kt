package com.dormevel.app.common.designsystem.components.yourprivacy

import com.dormevel.app.common.core.testtag.TestTagUtils

/**
 * Test tags for the YourPrivacy component.
 * Contains test tags for all elements in the YourPrivacy section.
 */
object YourPrivacyTestTag {
    /**
     * Both tags use the "your_privacy" key. YourPrivacySection applies them to its title and
     * description.
     */
    object Text {
        val YOUR_PRIVACY_TITLE = TestTagUtils.createTextTitleTestTag("your_privacy")
        val YOUR_PRIVACY_DESCRIPTION = TestTagUtils.createTextDescriptionTestTag("your_privacy")
    }
}
