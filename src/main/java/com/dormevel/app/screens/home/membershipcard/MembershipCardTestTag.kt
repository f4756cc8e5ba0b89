/*
 * Groups membership card test tags into Image, Text and Button holders, each value built once by
 * the TestTagUtils factory for its kind, so tests and UI can refer to the same values.
 */
package com.dormevel.app.screens.home.membershipcard

import com.dormevel.app.common.core.testtag.TestTagUtils

object MembershipCardTestTag {
    object Image {
        val MEMBERSHIP_CARD_IMG = TestTagUtils.createImgTestTag("membership_card_img")
        val EXPIRED_IMG = TestTagUtils.createImgTestTag("expired_img")
    }

    object Text {
        val FULL_NAME = TestTagUtils.createTextTestTag("full_name")
        /**
         * Title and description tags share the base name valid_thru; only the different factories
         * keep them apart.
         */
        val VALID_THRU_TITLE = TestTagUtils.createTextTitleTestTag("valid_thru")
        val VALID_THRU_DESCRIPTION = TestTagUtils.createTextDescriptionTestTag("valid_thru")
        val SWITCH_TO_AUTOMATIC_RENEWAL = TestTagUtils.createTextTestTag("switch_to_automatic_renewal")
        val ENROLL_TO_AUTOMATIC_RENEWAL = TestTagUtils.createTextTestTag("enroll_to_automatic_renewal")
        val MEMBERSHIP_EXPIRED = TestTagUtils.createTextTestTag("membership_expired")
        val AUTO_RENEWAL = TestTagUtils.createTextTestTag("auto_renewal")
        /**
         * The property name and tag base differ: BILLING_DATE uses autorenew_billing_date.
         */
        val BILLING_DATE = TestTagUtils.createTextTestTag("autorenew_billing_date")
        /**
         * Uses the plain text factory, not the title factory used for VALID_THRU_TITLE.
         */
        val EXPIRES_IN_TITLE = TestTagUtils.createTextTestTag("expires_in_title")
        val EXPIRES_IN_BODY = TestTagUtils.createTextTestTag("expires_in_body")
        val RESTART_AARP_MEMBERSHIP = TestTagUtils.createTextTestTag("restart_aarp_membership")
    }

    object Button {
        val RENEW_MEMBERSHIP = TestTagUtils.createButtonTestTag("renew_membership")
        val ENROLL_AUTORENEW = TestTagUtils.createButtonTestTag("enroll_autorenew")
    }
}
