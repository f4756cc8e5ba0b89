/*
 * Groups the test tags for the customize navigation screen's text and icon nodes, each built once
 * by a TestTagUtils helper. Most text tags use the plain text helper. TO_ADD_ITEMS and
 * TO_REMOVE_ITEMS use the text-field error-statement helper instead.
 */
package com.dormevel.app.screens.customizenavigation

import com.dormevel.app.common.core.testtag.TestTagUtils

object CustomizeNavigationScreenTestTag {
    object Text {
        val KEEP_FAVOURITE_ITEM_COUNT = TestTagUtils.createTextTestTag("keep_favourite_item_count")
        val TAP = TestTagUtils.createTextTestTag("tap")
        val TOUCH_AND_HOLD = TestTagUtils.createTextTestTag("touch_and_hold")
        val T0_REORDER = TestTagUtils.createTextTestTag("to_reorder")
        val TO_ADD_ITEMS =
            TestTagUtils.TextField.createErrorStatementTestTag("to_add_items")
        val TO_REMOVE_ITEMS =
            TestTagUtils.TextField.createErrorStatementTestTag("to_remove_items")
    }

    object Icon {
        val add = TestTagUtils.createIconTestTag("add")
        val DELETE = TestTagUtils.createIconTestTag("delete")
        val DRAG = TestTagUtils.createIconTestTag("drag")
        val DRAG_HANDLE = TestTagUtils.createIconTestTag("drag_handle")
        val LOCK = TestTagUtils.createIconTestTag("lock")
    }
}
