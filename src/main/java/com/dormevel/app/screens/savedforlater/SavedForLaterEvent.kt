/*
 * One-off screen event asking the UI to show a snackbar.
 */
package com.dormevel.app.screens.savedforlater

sealed class SavedForLaterEvent {
    data class ShowSnackbar(val snackbarData: SavedForLaterSnackBarData) : SavedForLaterEvent()
}
