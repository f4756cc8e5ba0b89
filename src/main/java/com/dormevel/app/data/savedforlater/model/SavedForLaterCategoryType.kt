/*
 * Lists the saved-for-later categories, each with an id and a display name, and builds a failure
 * dialog's title and text from a category.
 */
package com.dormevel.app.data.savedforlater.model

import com.dormevel.app.screens.savedforlater.SaveForLaterDialogConstants

enum class SavedForLaterCategoryType(
    val categoryId: String,
    val filterName: String
) {
    ALL(
        categoryId = "",
        filterName = "All Categories"
    ),
    VIDEOS(
        categoryId = "1",
        filterName = "Videos"
    ),
    ARTICLES(
        categoryId = "2",
        filterName = "Articles"
    ),
    EVENTS(
        categoryId = "3",
        filterName = "Events"
    ),
    BENEFITS(
        categoryId = "4",
        filterName = "Benefits"
    ),
    PUBLICATIONS(
        categoryId = "5",
        filterName = "Publications"
    );

    companion object {
        /**
         * Returns the first entry, in declaration order, whose id equals the input exactly or
         * whose name matches it ignoring case. For example, "" gives ALL, "videos" gives VIDEOS,
         * and anything unmatched gives null.
         */
        fun fromValue(input: String): SavedForLaterCategoryType? {
            return entries.firstOrNull {
                it.categoryId == input || it.filterName.equals(input, true)
            }
        }

        fun SavedForLaterCategoryType.getDialogDescForSaveUnsaveFailure(isSaved: Boolean): String {
            val savedTextForFailureMessage = if (isSaved) "saving" else "unsaving"
            // PUBLICATIONS is described as "this page"; every other category uses its lowercased
            // name, such as "events".
            return SaveForLaterDialogConstants.generateDialogDescForSaveUnsaveFailure(
                savedTextForFailureMessage,
                type = if (this == PUBLICATIONS) "this page" else filterName.lowercase(),
            )
        }

        fun SavedForLaterCategoryType.getDialogTitleForSaveUnsaveFailure(isSaved: Boolean): String {
            val savedText = if (isSaved) "Save" else "Unsave"
            // For example, "Events" becomes "Event" in the title.
            val categoryName = filterName.dropLast(1) // remove the last 's' character of categoryName
            return SaveForLaterDialogConstants.generateDialogTitleForSaveUnsaveFailure(
                savedText,
                categoryName
            )
        }
    }
}
