/*
 * Holds the flags, optional source id and payload, and category that describe one saved-for-later
 * change, with payload defaulting to null.
 */
package com.dormevel.app.data.savedforlater.remote

import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType

data class SavedForLaterInput(
    val isSaved: Boolean,
    val isPushAlertOn: Boolean,
    val sourceId: String?,
    val payload: String ?= null,
    val categoryId: SavedForLaterCategoryType
)
