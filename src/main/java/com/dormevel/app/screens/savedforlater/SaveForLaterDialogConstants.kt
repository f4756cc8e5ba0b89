/*
 * Holds the text for the save/unsave failure dialog: operation words and a type name fill the
 * title and description templates.
 */
package com.dormevel.app.screens.savedforlater

object SaveForLaterDialogConstants {
    const val SAVE = "Save"
    const val UNSAVE = "Unsave"
    const val SAVING = "saving"
    const val UNSAVING = "unsaving"
    const val DISMISS_BTN_TEXT = "OK"
    const val THIS_PAGE = "this page"

    fun generateDialogDescForSaveUnsaveFailure(operation: String, type: String): String {
        return "We’ve encountered an error with $operation $type. Please try again later."
    }

    /**
     * For example, SAVE with THIS_PAGE gives "Unable to Save this page".
     */
    fun generateDialogTitleForSaveUnsaveFailure(operation: String, type: String): String {
        return "Unable to $operation $type"
    }
}
