/*
 * Groups the test tags for a join-or-renew membership screen so that UI code and tests refer to
 * the same identifiers. Text entries are built with TestTagUtils.createTextTestTag and the one
 * Icon entry with createIconTestTag, each from a fixed snake_case key; those helpers decide the
 * final form of the tag. The values are plain vals, computed once when each nested object is first
 * accessed.
 */
package com.dormevel.app.screens.myaccount.components.deletemyaccount

import com.dormevel.app.common.core.testtag.TestTagUtils

object JoinOrRenewScreenTestTag {

    /**
     * Tags for text nodes; a test locates a node by the value built here, so changing a key string
     * changes what tests must match.
     */
    object Text {
        val JOIN_OR_RENEW_MSG = TestTagUtils.createTextTestTag("join_or_renew_msg")
        val SELECT_YOUR_MEMBERSHIP_TERM  = TestTagUtils.createTextTestTag("select_your_membership_term")
        val MEMBERSHIP_TERM_CANCEL_DESC = TestTagUtils.createTextTestTag("membership_term_cancel_desc")
        val WHAT_TO_EXPECT_DESC = TestTagUtils.createTextTestTag("what_to_expect_description")
        val JOIN_TITLE = TestTagUtils.createTextTestTag("join_title")
        val DESCRIPTION = TestTagUtils.createTextTestTag("description")
        val RENEW_YOUR_MEMBERSHIP = TestTagUtils.createTextTestTag("renew_your_membership")
        val GET_MORE_VALUE_WITH_AN_AARP_MEMBERSHIP = TestTagUtils.createTextTestTag("get_more_value_with_an_aarp_membership")
        val TERMS_TITLE = TestTagUtils.createTextTestTag("terms_title")

        val EXPIRATION_DATE = TestTagUtils.createTextTestTag("rewards_count")

        val JOIN_OR_RENEW_TITLE = TestTagUtils.createTextTestTag("join_or_renew_title")
        val WHAT_TO_EXPECT = TestTagUtils.createTextTestTag("what_to_expect")
        val MEMBERSHIP_TERM = TestTagUtils.createTextTestTag("membership_term")
        val MOST_POPULAR = TestTagUtils.createTextTestTag("most_popular")
        val PAYMENT_TYPE = TestTagUtils.createTextTestTag("payment_type")
        val NEXT_PAYMENT_AMOUNT = TestTagUtils.createTextTestTag("next_payment_amount")
        val NEXT_PAYMENT_DATE = TestTagUtils.createTextTestTag("next_payment_date")
        val AUTOMATIC_RENEWAL_TERM_AND_CONDITION = TestTagUtils.createTextTestTag("automatic_renewal_term_and_condition")
        val CHECK_BOX_MSG = TestTagUtils.createTextTestTag("check_box_msg")
        val MAILING_ADDRESS = TestTagUtils.createTextTestTag("mailing_address")
    }

    object Icon {
        /**
         * The key string differs from the constant name; tests match on the built value, not on
         * MEMBER_BENEFIT_JOIN.
         */
        val MEMBER_BENEFIT_JOIN = TestTagUtils.createIconTestTag("member_benefit_card")
    }
}
