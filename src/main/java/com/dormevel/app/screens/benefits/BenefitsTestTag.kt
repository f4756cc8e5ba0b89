/*
 * Builds the test tags that UI tests use to find benefits screen elements, grouped by element kind
 * into nested objects. Each tag comes from the TestTagUtils factory for its kind, so one base name
 * can appear under two kinds with a different factory each, as limited_time does under Icon and
 * Text. Tags are vals, fixed once their object is first used, except segmented button tags, which
 * are built per title.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.common.core.testtag.TestTagUtils

object BenefitsTestTag {
    object Image {
        val BENEFITS = TestTagUtils.createImgTestTag("benefits")
        val SEARCH_NOT_FOUND = TestTagUtils.createImgTestTag("search_not_found")
    }

    object Icon {
        val NEAR_ME = TestTagUtils.createIconTestTag("near_me")
        val SEARCH = TestTagUtils.createIconTestTag("search")
        val COLLECTIONS_SAVED = TestTagUtils.createIconTestTag("collections_saved")
        val LIMITED_TIME = TestTagUtils.createIconTestTag("limited_time")
        val SHARE = TestTagUtils.createIconTestTag("share")
        val LOCATION_MILES = TestTagUtils.createIconTestTag("location_miles")
        val SAVED = TestTagUtils.createIconTestTag("saved")
        val CLEAR_SEARCH = TestTagUtils.createIconTestTag("clear_search")
    }

    object Text {
        val LIMITED_TIME = TestTagUtils.createTextTestTag("limited_time")
        val OFFER_SOURCE = TestTagUtils.createTextTestTag("offer_source")
        /**
         * Uses the title factory, unlike the other Text tags.
         */
        val OFFER_CATEGORY = TestTagUtils.createTextTitleTestTag("offer_category")
        /**
         * The base name passed is offer, and the description factory supplies the kind.
         */
        val OFFER_DESC = TestTagUtils.createTextDescriptionTestTag("offer")
        val LOCATION_SELECTOR = TestTagUtils.createTextTestTag("location_selector")
        val LOCATION_TEXT = TestTagUtils.createTextTestTag("location_text")
        val ADVERTISEMENT = TestTagUtils.createTextTestTag("advertisement")
        val LOCATION_MILES = TestTagUtils.createTextTestTag("location_miles")
        val SEARCH_NOT_FOUND = TestTagUtils.createTextTestTag("search_not_found")
        val SEARCH_PLACEHOLDER = TestTagUtils.createTextTestTag("search_placeholder")
        val SEARCH_NO_MATCH = TestTagUtils.createTextTestTag("search_no_match")
        val SUGGESTIONS = TestTagUtils.createTextTestTag("suggestions")
    }

    object Button {
        /**
         * Built on each call because the tag depends on the title; for title Nearby the factory
         * receives benefits_segmented_Nearby.
         */
        fun segmentedButtonLabel(title: String) =
            TestTagUtils.createButtonTestTag("benefits_segmented_$title")
    }

    object TextField {
        /**
         * Uses the factory nested under TestTagUtils.TextField rather than a top-level create
         * method.
         */
        val SEARCH = TestTagUtils.TextField.createTestTag("search")
    }
}
