/*
 * Groups the test tag strings for the fitness tracker removal screen so UI code and tests can
 * refer to the same values. Button tags come from TestTagUtils.createButtonTestTag. Text tags come
 * from the title, description or plain text helpers, each given a fixed suffix.
 */
package com.dormevel.app.screens.fitnesstracker.removefitnesstracker

import com.dormevel.app.common.core.testtag.TestTagUtils

object RemoveFitnessTrackerScreenTestTag {

    /**
     * Tags for the remove button and the yes and no choices in the removal confirmation.
     */
    object Button {
        val REMOVE_TRACKER: String = TestTagUtils.createButtonTestTag("remove_this_tracker")
        val REMOVAL_CONFIRMATION_YES: String = TestTagUtils.createButtonTestTag("removal_confirmation_yes")
        val REMOVAL_CONFIRMATION_NO: String = TestTagUtils.createButtonTestTag("removal_confirmation_no")
    }

    /**
     * REMOVAL_CONFIRMATION_TITLE and REMOVAL_CONFIRMATION_DESC pass the same suffix to different
     * helpers, so they differ only as much as those helpers' outputs differ.
     */
    object Text {
        val FITNESS_TRACKER_NAME_TITLE: String = TestTagUtils.createTextTitleTestTag("fitness_tracker_name")
        val FITNESS_TRACKER_DESC: String = TestTagUtils.createTextDescriptionTestTag("fitness_tracker")
        val DAILY_UPDATES: String = TestTagUtils.createTextTestTag("updates_daily")
        val HAVE_QUESTION_TITLE: String = TestTagUtils.createTextTitleTestTag("have_a_question")
        val REMOVAL_CONFIRMATION_TITLE: String = TestTagUtils.createTextTitleTestTag("removal_confirmation")
        val REMOVAL_CONFIRMATION_DESC: String = TestTagUtils.createTextDescriptionTestTag("removal_confirmation")
    }

}
