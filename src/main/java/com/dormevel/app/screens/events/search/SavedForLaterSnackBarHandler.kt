/*
 * Turns a ShowSnackbar event into a save-status snackbar, with an uppercased register-by line when
 * a registration date is present. Any other event does nothing.
 */
package com.dormevel.app.screens.events.search

import android.content.Context
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.utils.SnackBarUtils
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.screens.savedforlater.EventsSnackBarData
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent

class SavedForLaterSnackBarHandler(
    private val context: Context,
    private val showSnackBar: (SnackBarData?) -> Unit,
    private val onDismiss: () -> Unit
) {
    suspend operator fun invoke(event: SavedForLaterEvent) {
        when (event) {
            is SavedForLaterEvent.ShowSnackbar -> {
                // The cast throws if the snackbar data is not EventsSnackBarData.
                val snackbarData = event.snackbarData as EventsSnackBarData
                // The text is empty when the date is null or empty, so the uppercased text passed
                // on is empty too.
                val textTwoUppercase: String =
                    if (snackbarData.registrationDate.isNotNullOrEmpty()) {
                        context.getString(R.string.register_by, snackbarData.registrationDate)
                    } else {
                        ""
                    }
                // Passes the uppercased register-by text as snackBarTitle and the fixed
                // save-status label as registerByText. The show and dismiss callbacks are handed
                // through unchanged.
                SnackBarUtils.showSnackBarOnSaveStatusChange(
                    title = snackbarData.title,
                    isSaved = snackbarData.isSaved,
                    snackBarTitle = textTwoUppercase.uppercase(),
                    registerByText = if (snackbarData.isSaved) "EVENT SAVED" else "EVENT UNSAVED",
                    onShowSnackBar = showSnackBar,
                    onDismissSnackBar = onDismiss
                )
            }

        }
    }
}
