/*
 * Item source id, optional category and snackbar message; isSaved is mutable, default false.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType

data class SavedForLaterParams(
    val sourceId: String,
    val categoryType: SavedForLaterCategoryType?,
    var isSaved: Boolean = false,
    val snackBarData: SnackBarMessageData? = null
)
