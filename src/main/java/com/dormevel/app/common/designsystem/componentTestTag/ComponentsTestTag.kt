/*
 * Holds shared test-tag constants for common design-system icons, texts and buttons, each built
 * once by a TestTagUtils factory from a fixed key, so UI code and tests refer to one tag value.
 */
package com.dormevel.app.common.designsystem.componentTestTag

import com.dormevel.app.common.core.testtag.TestTagUtils

object ComponentsTestTag {
    object Icon {
        val BACK = TestTagUtils.createIconTestTag("back")

        val SHOW_PASSWORD = TestTagUtils.createIconTestTag("show_password")
        val HIDE_PASSWORD = TestTagUtils.createIconTestTag("hide_password")

        val ERROR = TestTagUtils.createIconTestTag("error")
        val SUCCESS = TestTagUtils.createIconTestTag("success")
        val WARNING = TestTagUtils.createIconTestTag("warning")
    }

    object Text {
        val TITLE = TestTagUtils.createTextTestTag("title")
        /**
         * DESC uses the full key "description", not its short constant name.
         */
        val DESC = TestTagUtils.createTextTestTag("description")
        val EXPANDABLE = TestTagUtils.createTextTestTag("expandable")
        val TEXT_COUNT_RESULT_ROW = TestTagUtils.createTextTestTag("text_count_result_row")

    }

    object Button {
        val SHOW_MORE_DISCOUNT = TestTagUtils.createButtonTestTag("show_more_discount")
    }



}
