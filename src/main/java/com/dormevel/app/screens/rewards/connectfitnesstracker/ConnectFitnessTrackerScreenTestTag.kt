/*
 * Holds test tags for the Health Connect sync screen, each built once from a fixed key by
 * TestTagUtils helpers.
 */
package com.dormevel.app.screens.rewards.connectfitnesstracker

import com.dormevel.app.common.core.testtag.TestTagUtils

internal object ConnectFitnessTrackerScreenTestTag {

    object Text {
        val SYNC_WITH_HEALTH_CONNECT_TITLE = TestTagUtils.createTextTitleTestTag("sync_with_health_connect")
        val SYNC_WITH_HEALTH_CONNECT_DESCRIPTION = TestTagUtils.createTextDescriptionTestTag("sync_with_health_connect")
    }

    object Button {
        /**
         * The title, description and this button reuse one key, so their tags differ only in which
         * helper builds them.
         */
        val SYNC_WITH_HEALTH_CONNECT = TestTagUtils.createButtonTestTag("sync_with_health_connect")
        val NOT_NOW = TestTagUtils.createButtonTestTag("not_now")
    }

    object Icon {
        val HEALTH_CONNECT = TestTagUtils.createIconTestTag("health_connect")
    }
}
