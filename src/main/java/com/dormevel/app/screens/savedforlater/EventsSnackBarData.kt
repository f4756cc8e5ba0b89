/*
 * Holds snack bar data for an event save or unsave; the message is computed once, at construction,
 * from isSaved and the events category id.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType

data class EventsSnackBarData(
    override val title: String,
    override val isSaved: Boolean,
    val registrationDate: String? = null
) : SavedForLaterSnackBarData {

    override val message: String = getSnackBarMessage(isSaved, SavedForLaterCategoryType.EVENTS.categoryId)
}
