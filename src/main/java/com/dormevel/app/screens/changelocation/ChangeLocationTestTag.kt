/*
 * Test tags for the change-location screen's section title and location-usage description.
 */
package com.dormevel.app.screens.changelocation

import com.dormevel.app.common.core.testtag.TestTagUtils

object ChangeLocationTestTag {
    object Text {
        val SECTION = TestTagUtils.createTextTitleTestTag("section")
        val LOCATION_USAGE_DESC = TestTagUtils.createTextDescriptionTestTag("location_usage")
    }
}
