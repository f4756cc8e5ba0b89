/*
 * Turns SavedForLaterEvent values, such as those from the view model's eventFlow, into a snackbar
 * through SnackBarUtils. It chooses the header text from the saved flag and passes the event
 * title, the uppercased label and the show and dismiss callbacks.
 */
package com.dormevel.app.screens.eventdetails

import androidx.compose.runtime.MutableState
import com.dormevel.app.common.core.utils.SnackBarUtils
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent

internal class SavedForLaterSnackbarCollector(
    private val onSnackbarData: (SnackBarData) -> Unit,
    private val onDismiss: () -> Unit,
    private val labelState: MutableState<String>
) {
    /**
     * Only ShowSnackbar is handled; any other event type does nothing.
     */
    suspend operator fun invoke(event: SavedForLaterEvent) {
        when (event) {
            is SavedForLaterEvent.ShowSnackbar -> {
                // For example, isSaved true gives "EVENT SAVED" and false gives "EVENT UNSAVED".
                val message = if (event.snackbarData.isSaved) {
                    "EVENT SAVED"
                } else {
                    "EVENT UNSAVED"
                }
                // The label state is read at call time, so the snackbar uses its latest value in
                // upper case.
                SnackBarUtils.showSnackBarOnSaveStatusChange(
                    title = event.snackbarData.title,
                    isSaved = event.snackbarData.isSaved,
                    registerByText = labelState.value.uppercase(),
                    snackBarTitle = message,
                    onShowSnackBar = onSnackbarData,
                    onDismissSnackBar = onDismiss
                )
            }
        }
    }
}
