/*
 * Turns a show-snackbar event into a SnackBarUtils call. It passes the data's title, saved flag
 * and message, plus a localized register-by line computed for event data; the shown and dismissed
 * callbacks pass through unchanged.
 */
package com.dormevel.app.screens.savedforlater

import android.content.Context
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.utils.SnackBarUtils
import com.dormevel.app.common.designsystem.components.SnackBarData

class SnackBarEventHandler(
    private val context: Context,
    private val onShow: (SnackBarData) -> Unit,
    private val onCancel: () -> Unit,
) {
    suspend operator fun invoke(event: SavedForLaterEvent): Unit =
        when (event) {
            is SavedForLaterEvent.ShowSnackbar -> {
                val snackBarData = event.snackbarData
                // Three outcomes: event data with a registration date gets the register_by string,
                // event data without one gets an empty string, and any other data gets null.
                val message = if (snackBarData is EventsSnackBarData) {
                    if (snackBarData.registrationDate.isNotNullOrEmpty()) {
                        context.getString(
                            R.string.register_by,
                            snackBarData.registrationDate,
                        )
                    } else {
                        ""
                    }
                } else {
                    null
                }

                // Null and empty both become an empty title through uppercase().orEmpty(), so only
                // dated events get a non-empty, uppercased register-by title.
                SnackBarUtils.showSnackBarOnSaveStatusChange(
                    title = snackBarData.title,
                    isSaved = snackBarData.isSaved,
                    snackBarTitle = message?.uppercase().orEmpty(),
                    registerByText = snackBarData.message,
                    onShowSnackBar = onShow,
                    onDismissSnackBar = onCancel,
                )
            }
        }
}
