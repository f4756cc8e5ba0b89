/*
 * Holds test-tag constants for rewards badges, grouped by element kind, each built once by a
 * TestTagUtils factory from a fixed key.
 */
package com.dormevel.app.common.designsystem.componentTestTag

import com.dormevel.app.common.core.testtag.TestTagUtils

object AarpRewardsBadgeTestTag {
    object Image {
        val REWARDS_COMPLETE_TASK_BADGE = TestTagUtils.createImgTestTag("rewards_complete_task_badge")
        val REWARDS_PROGRAM_BADGE = TestTagUtils.createImgTestTag("rewards_program_badge")
        val REWARDS_POINTS_BADGE = TestTagUtils.createImgTestTag("rewards_points_badge")
    }

    object Text {
        /**
         * Same key as the image points badge; only the factory call differs.
         */
        val REWARDS_POINTS_BADGE = TestTagUtils.createTextTestTag("rewards_points_badge")
    }
}
