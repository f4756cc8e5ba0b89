/*
 * Holds the test tags for the sync fitness tracker screen. They are grouped by element kind into
 * nested objects, and each tag is built from a short key by the TestTagUtils factory for that
 * kind. Each value is computed once, when its nested object is first accessed.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import com.dormevel.app.common.core.testtag.TestTagUtils

object SyncFitnessTrackerScreenTestTag {
    object Button {
        val LEARN_AND_EARN = TestTagUtils.createButtonTestTag("learn_and_earn")
    }

    object Text {
        val INFO_BANNER_TITLE = TestTagUtils.createTextTitleTestTag("info_banner")
        /**
         * Uses the same key as INFO_BANNER_TITLE but goes through the description factory instead
         * of the title one.
         */
        val INFO_BANNER_DESCRIPTION = TestTagUtils.createTextDescriptionTestTag("info_banner")
        val USE_YOUR_PHONE_TITLE = TestTagUtils.createTextTitleTestTag("use_your_phone")
        val HEALTH_CONNECT = TestTagUtils.createTextTestTag("health_connect")
        val USE_YOUR_FITNESS_TRACKER_TITLE = TestTagUtils.createTextTitleTestTag("use_your_fitness_tracker")
        val USE_YOUR_FITNESS_TRACKER_DESCRIPTION = TestTagUtils.createTextDescriptionTestTag("use_your_fitness_tracker")
        val WEARABLE_FITNESS_TRACKER_NAME = TestTagUtils.createTextTestTag("wearable_fitness_tracker_name")
        val FITNESS_INCENTIVES_DESCRIPTION = TestTagUtils.createTextDescriptionTestTag("fitness_incentives")
        val SYNC_DESCRIPTION = TestTagUtils.createTextTestTag("sync_description")
        val SYNC_TITLE = TestTagUtils.createTextTestTag("sync_title")
    }

    object Icon {
        val WEARABLE_FITNESS_TRACKER = TestTagUtils.createIconTestTag("wearable_fitness_tracker")
    }
}
