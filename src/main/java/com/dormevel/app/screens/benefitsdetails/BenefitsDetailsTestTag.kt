/*
 * Holds the test tags for the benefit details screen, grouped into icons, text and buttons, so
 * that UI tests can find each element. Every tag is built once by TestTagUtils from a short key.
 * The creator function that is called sets the tag's kind.
 */
package com.dormevel.app.screens.benefitsdetails

import com.dormevel.app.common.core.testtag.TestTagUtils

object BenefitsDetailsTestTag {
    object Icon {
        val MEMBERSHIP_CARD = TestTagUtils.createIconTestTag("membership_card")
        val BOOKMARK = TestTagUtils.createIconTestTag("bookmark")
        val OPEN_MAPS = TestTagUtils.createIconTestTag("open_maps")
    }

    object Text {
        val LOCATION_NAME = TestTagUtils.createTextTestTag("location_name")
        val HOW_TO_REDEEM = TestTagUtils.createTextTestTag("how_to_redeem")
        val HOW_TO_REDEEM_DESC = TestTagUtils.createTextTestTag("how_to_redeem_desc")
        val MERCHANT_PHONE_DETAILS = TestTagUtils.createTextTestTag("merchant_phone_details")
        /**
         * The title and description tags below share a key, such as not_ready_to_redeem. They
         * differ only in which creator function builds them.
         */
        val NOT_READY_TO_REDEEM_TITLE =
            TestTagUtils.createTextTitleTestTag("not_ready_to_redeem")
        val NOT_READY_TO_REDEEM_DESC =
            TestTagUtils.createTextDescriptionTestTag("not_ready_to_redeem")
        val REMIND_ME_NEARY_TITLE =
            TestTagUtils.createTextTitleTestTag("remind_me_nearby")
        val REMIND_ME_NEARY_DESC =
            TestTagUtils.createTextDescriptionTestTag("remind_me_nearby")
        /**
         * This tag uses the description creator, while the other plain text tags above use
         * createTextTestTag.
         */
        val MAPS_PHONE_NUMBER = TestTagUtils.createTextDescriptionTestTag("maps_phone_number")
        val DISCLOSURES = TestTagUtils.createTextTitleTestTag("disclosures")
        val INTERSTITIAL = TestTagUtils.createTextTitleTestTag("interstitial")
    }

    object Button {
        val LEARN_MORE = TestTagUtils.createButtonTestTag("learn_more")
        val SHOW_CARD = TestTagUtils.createButtonTestTag("show_card")
    }
}
