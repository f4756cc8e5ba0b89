/*
 * Holds inbox screen test tags for text and images, each built by a TestTagUtils helper.
 */
package com.dormevel.app.screens.inbox

import com.dormevel.app.common.core.testtag.TestTagUtils

object InboxTestTag {
    object Text {
        val TITLE = TestTagUtils.createTextTestTag("title")
        /**
         * These three text tags come from the description helper; only TITLE uses the plain text
         * helper.
         */
        val DESC = TestTagUtils.createTextDescriptionTestTag("description")
        val HINT_ACTION = TestTagUtils.createTextDescriptionTestTag("hintAction")
        val EMPTY_INBOX_MESSAGE = TestTagUtils.createTextDescriptionTestTag("emptyInboxMessage")
    }

    object Image {
        val CAPTION = TestTagUtils.createImgTestTag("caption")
        val EMPTY_INBOX = TestTagUtils.createImgTestTag("emptyInbox")
    }
}
