/*
 * Read-only contract for a save-status snackbar: title, saved flag and message.
 */
package com.dormevel.app.screens.savedforlater

interface SavedForLaterSnackBarData {
    val title: String
    val isSaved: Boolean
    val message: String
}
