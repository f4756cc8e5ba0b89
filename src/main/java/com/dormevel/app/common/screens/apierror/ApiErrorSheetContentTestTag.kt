/*
 * Holds the test tags for the error sheet's image, title and description, each built by a
 * TestTagUtils helper for its element kind from one shared key.
 */
package com.dormevel.app.common.screens.apierror

import com.dormevel.app.common.core.testtag.TestTagUtils

object ApiErrorSheetContentTestTag {
    object Image {
        val SOMETHING_WENT_WRONG = TestTagUtils.createImgTestTag("something_went_wrong")
    }

    object Text {
        val SOMETHING_WENT_WRONG_TITLE = TestTagUtils.createTextTestTag("something_went_wrong")
        val SOMETHING_WENT_WRONG_DESC = TestTagUtils.createTextDescriptionTestTag("something_went_wrong")
    }
}
