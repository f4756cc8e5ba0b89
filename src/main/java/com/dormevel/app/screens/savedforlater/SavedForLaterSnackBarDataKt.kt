/*
 * Chooses a snackbar label from the saved flag and a category id. Events, videos and benefits each
 * get their own SAVED/UNSAVED wording, checked against each category type's id in that order.
 */
@file:JvmName("SavedForLaterSnackBarDataKt")

package com.dormevel.app.screens.savedforlater

import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType

fun getSnackBarMessage(
    isSaved: Boolean,
    categoryId: String,
): String {
    return when {
        categoryId == SavedForLaterCategoryType.EVENTS.categoryId -> {
            if (isSaved) "EVENT SAVED" else "EVENT UNSAVED"
        }

        // For example, a VIDEOS id with isSaved false yields VIDEO UNSAVED; ids matching none of
        // the three fall to the generic branch below.
        categoryId == SavedForLaterCategoryType.VIDEOS.categoryId -> {
            if (isSaved) "VIDEO SAVED" else "VIDEO UNSAVED"
        }

        categoryId == SavedForLaterCategoryType.BENEFITS.categoryId -> {
            if (isSaved) "BENEFIT SAVED" else "BENEFIT UNSAVED"
        }

        else -> {
            if (isSaved) "SAVED " else "UNSAVED "
        }
    }
}
