/*
 * Holds a snackbar's title and saved state, and builds its message once, when the object is
 * created, from the saved flag and category id.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType

data class SnackBarMessageData(
    override val title: String,
    override val isSaved: Boolean,
    val categoryType: SavedForLaterCategoryType? = null
) : SavedForLaterSnackBarData {
    /**
     * A null category passes an empty id to getSnackBarMessage.
     */
    override val message: String =
        getSnackBarMessage(isSaved, categoryType?.categoryId ?: "")
}
