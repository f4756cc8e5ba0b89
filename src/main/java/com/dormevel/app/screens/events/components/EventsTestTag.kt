/*
 * Groups the test tag strings for event screen elements into nested objects by kind of element:
 * images, text values and section titles. Each value is built once, when its nested object is
 * first accessed, by a TestTagUtils helper from a short base name, so test code and UI code can
 * refer to the same constant.
 */
package com.dormevel.app.screens.events.components

import com.dormevel.app.common.core.testtag.TestTagUtils

object EventsTestTag {
    object Image {
        val EVENT = TestTagUtils.createImgTestTag("event")
        val EVENT_CATEGORY = TestTagUtils.createImgTestTag("event_category")
    }

    object Text {
        val ALSO_LISTED_IN_CATEGORIES = TestTagUtils.createTextTestTag("also_listed_in_categories")
        val LOCATION_NAME = TestTagUtils.createTextTestTag("location_name")
        val EVENT_FULL = TestTagUtils.createTextTestTag("event_full")
        val EVENT_REGISTER_BY = TestTagUtils.createTextTestTag("event_register_by")
        val AARP_EVENT = TestTagUtils.createTextTestTag("aarp_event")
        val EVENT_REGISTERED = TestTagUtils.createTextTestTag("event_registered")
        val EVENT_DATE = TestTagUtils.createTextTestTag("event_date")
        val EVENT_TIME = TestTagUtils.createTextTestTag("event_time")
        val EVENT_TIMEZONE = TestTagUtils.createTextTestTag("event_timezone")
        /**
         * Built by the title helper, not the plain text helper used by its neighbours, from the
         * base name "event" that Image.EVENT also uses.
         */
        val EVENT_TITLE = TestTagUtils.createTextTitleTestTag("event")
        val EVENT_CATEGORY = TestTagUtils.createTextTestTag("event_category")
        val EVENT_SCOPE = TestTagUtils.createTextTestTag("event_scope")
        val EVENT_ADDRESS = TestTagUtils.createTextTestTag("event_address")
        /**
         * Base name "notified" also feeds Title.NOTIFIED, but through the description helper here.
         */
        val NOTIFIED_DESC = TestTagUtils.createTextDescriptionTestTag("notified")
        val VISIT_WEBSITE = TestTagUtils.createTextDescriptionTestTag("visit_website")
    }

    object Title {
        val EVENT_DATE_AND_TIME = TestTagUtils.createTextTestTag("event_date_and_time")
        val ALSO_LISTED_IN = TestTagUtils.createTextTestTag("also_listed_in")
        val IN_PERSON = TestTagUtils.createTextTestTag("in_person")
        val ONLINE = TestTagUtils.createTextTestTag("online")
        val NOTIFIED = TestTagUtils.createTextTitleTestTag("notified")
        val EVENT_BUTTON_HEADER = TestTagUtils.createTextTitleTestTag("event_button_top_header")
    }
}
