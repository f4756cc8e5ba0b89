/*
 * Turns a saved-for-later event into a snackbar. It builds an optional action message and passes
 * it to SnackBarUtils, along with the item's title, save flag and message and the onSnackbar and
 * onDone callbacks. This when statement has a single branch, so any other event falls through
 * without effect.
 */
package com.dormevel.app.screens.home

import android.content.Context
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.utils.SnackBarUtils
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.screens.savedforlater.EventsSnackBarData
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import java.util.Locale

/**
 * Shows a snackbar when the save status of a Saved For Later item on Home changes.
 */
class SavedForLaterSnackbarEffect(
    private val context: Context,
    private val onSnackbar: (SnackBarData) -> Unit,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke(event: SavedForLaterEvent) {
        when (event) {
            is SavedForLaterEvent.ShowSnackbar -> {
                val snackbarData = event.snackbarData
                // Only event items carry a registration date; others get no action message.
                val actionMessage =
                    if (snackbarData is EventsSnackBarData) {
                        // An event item with a null or empty date gets an empty string rather than
                        // null, so the helper sees the two cases differently.
                        if (snackbarData.registrationDate.isNotNullOrEmpty()) {
                            context.getString(R.string.register_by, snackbarData.registrationDate)
                        } else {
                            ""
                        }
                    } else {
                        null
                    }
                // The action message is uppercased with Locale.ROOT so the result does not vary
                // with the device locale; a null message stays null through the safe call.
                SnackBarUtils.showSnackBarOnSaveStatusChange(
                    snackbarData.title,
                    snackbarData.isSaved,
                    actionMessage?.uppercase(Locale.ROOT),
                    snackbarData.message,
                    onSnackbar,
                    onDone
                )
            }
        }
    }
}
