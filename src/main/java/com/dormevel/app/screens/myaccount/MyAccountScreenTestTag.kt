/*
 * Holds the test tag strings that identify My Account screen elements, grouped into nested objects
 * by element kind. Each value is built once, when its nested object is first accessed, by passing
 * a snake_case key to the matching TestTagUtils builder. The tag format therefore comes from that
 * helper, and a screen and its tests that read the same constant get the same string.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.common.core.testtag.TestTagUtils

object MyAccountScreenTestTag {
    object Button {
        /**
         * Private alias to the TestTagUtils object used only by the tags below; Icon and Text
         * repeat it, while Dialog and Image call TestTagUtils directly.
         */
        private val utils: TestTagUtils = TestTagUtils
        val LOGOUT: String = utils.createButtonTestTag("logout")
        val JOIN_NOW: String = utils.createButtonTestTag("join_now")
        /**
         * The key, not the constant name, goes into the tag, so the two can differ, as here and at
         * NON_MEMBER_DESCRIPTION.
         */
        val ALREADY_MEMBER: String = utils.createButtonTestTag("already_a_member")
        val REJOIN_NOW: String = utils.createButtonTestTag("rejoin_now")
    }

    /**
     * Uses the builder nested in TestTagUtils.Dialog, which makes a description tag rather than a
     * plain one.
     */
    object Dialog {
        val CONFIRM_AARP_PASSWORD_DESCRIPTION: String =
            TestTagUtils.Dialog.createDialogDescriptionTestTag("confirm_aarp_password")
    }

    object Icon {
        private val utils: TestTagUtils = TestTagUtils
        val RIGHT_CHEVRON: String = utils.createIconTestTag("right_chevron")
        val SYNC_FITNESS_TRACKER: String = utils.createIconTestTag("sync_fitness_tracker")
        /**
         * The synced and not-synced icons get separate tags, so a test can tell which state is
         * shown.
         */
        val NOT_SYNC_FITNESS_TRACKER: String = utils.createIconTestTag("not_sync_fitness_tracker")
        val REWARD_STAR: String = utils.createIconTestTag("reward_star")
        val MEMBERSHIP_CARD_RED: String = utils.createIconTestTag("membership_card_red")
    }

    object Image {
        val MEMBER_ACTION_RECOMMENDATION: String =
            TestTagUtils.createImgTestTag("member_action_recommendation")
    }

    object Text {
        private val utils: TestTagUtils = TestTagUtils
        val REWARDS_COUNT: String = utils.createTextTestTag("rewards_count")
        val POINTS: String = utils.createTextTestTag("points")
        val USER_FIRST_NAME: String = utils.createTextTestTag("user_first_name")
        val NON_MEMBER_DESCRIPTION: String = utils.createTextTestTag("description_non_member")
        val FORGOT_PASSWORD: String = utils.createTextTestTag("forgot_password")
        val MEMBERSHIP_EXPIRED: String = utils.createTextTestTag("your_membership_expired")
        val RESTART_MEMBERSHIP_BENEFITS: String =
            utils.createTextTestTag("restart_aarp_membership_benefits_and_discounts")
        val BENEFITS_HEADER: String = utils.createTextTestTag("benefits_header")
        val SAVED_ITEM_SUBTITLE: String = utils.createTextTestTag("saved_item_subtitle")
        val NO_SAVED_ITEM_DESCRIPTION: String = utils.createTextTestTag("no_saved_item_description")
        val BENEFITS_DISCLAIMER: String = utils.createTextTestTag("benefits_disclaimer")
        val BENEFITS_DISCLAIMER_TITLE: String = utils.createTextTestTag("benefits_disclaimer_title")
        val APP_VERSION: String = utils.createTextTestTag("app_version")
    }
}
