/*
 * Holds the test tag strings that UI tests use to find rewards buttons and texts, with each group
 * built through its matching TestTagUtils builder.
 */
package com.dormevel.app.screens.rewards

import com.dormevel.app.common.core.testtag.TestTagUtils

object RewardsTestTag {

    object Button {
        val REWARDS_JOIN = TestTagUtils.createButtonTestTag("join_aarp")
        val REWARDS_SIGN_UP = TestTagUtils.createButtonTestTag("sign_up_for_aarp")
    }

    /**
     * Kotlin builds these values once, when this object is first accessed.
     */
    object Text {
        val REWARDS_NON_MEMBER_TASK_TITLE =
            TestTagUtils.createTextTestTag("rewards_non_member_task_title")
        /**
         * Description tags use the description builder rather than the plain text builder, so the
         * two kinds are built differently.
         */
        val REWARDS_NON_MEMBER_TASK_DESC =
            TestTagUtils.createTextDescriptionTestTag("rewards_non_member_task_desc")
        val REWARDS_SCORE_DESC =
            TestTagUtils.createTextDescriptionTestTag("rewards_score_desc")
        val REWARDS_DONT_SHOW_AGAIN = TestTagUtils.createTextTestTag("dont_show_again")
        val REWARDS_MISSED =
            TestTagUtils.createTextTestTag("you_just_missed_aarp_rewards")
        val REWARDS_CONTENT_INFORMATION =
            TestTagUtils.createTextDescriptionTestTag("rewards_content_information")
        /**
         * Tag names are passed to the builder as they are, so UI tests must use the same values.
         */
        val REWARDS_LEARN_MORE = TestTagUtils.createTextTestTag("learn_more_about_aarp_rewards")
    }
}
