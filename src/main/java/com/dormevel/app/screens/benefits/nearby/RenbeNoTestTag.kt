/*
 * Groups test tags for this screen; text tags are built through TestTagUtils.
 */
package com.dormevel.app.screens.benefits.nearby

import com.dormevel.app.common.core.testtag.TestTagUtils

object RenbeNoTestTag {
    object Text {
        val LOCATION_SERVICES_IS_OFF = TestTagUtils.createTextTestTag("location_services_is_off")
    }
}
