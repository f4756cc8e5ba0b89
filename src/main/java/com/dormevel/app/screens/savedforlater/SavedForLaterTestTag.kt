/*
 * Holds the test tags for the saved-for-later screen, grouped into Text and Image objects. Each
 * tag is built once by the TestTagUtils factory for its element kind (title, description, plain
 * text or image) when its enclosing object is first accessed.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.common.core.testtag.TestTagUtils

object SavedForLaterTestTag {
    object Text {
        val WELCOME_TO_YOUR_SAVED_FOR_LATER =
            TestTagUtils.createTextTitleTestTag("welcome_to_your_saved_for_later")
        val SAVED_FOR_LATER_DESCRIPTION =
            TestTagUtils.createTextDescriptionTestTag("saved_for_later")
        val JUST_LOOK = TestTagUtils.createTextTestTag("just_look_for_the")
        val SAVED_FOR_LATER = TestTagUtils.createTextTestTag("to_saved_for_later")
        val SAVED_ITEMS_TITLE = TestTagUtils.createTextTitleTestTag("saved_items")
        val CATEGORY = TestTagUtils.createTextTestTag("category")
        val MEMBER_ONLY = TestTagUtils.createTextTestTag("member_only")
        val PUBLICATION_DATE = TestTagUtils.createTextTestTag("publication_date")
    }

    object Image {
        val NO_SAVED_FOUND = TestTagUtils.createImgTestTag("no_saved_found")
    }
}
