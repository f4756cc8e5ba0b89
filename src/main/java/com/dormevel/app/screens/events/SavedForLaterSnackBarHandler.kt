package com.dormevel.app.screens.events

import android.content.Context

import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.utils.SnackBarUtils
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.screens.savedforlater.EventsSnackBarData
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import com.dormevel.app.screens.savedforlater.SavedForLaterSnackBarData

/**
 * Turns saved-for-later events into a snackbar; only ShowSnackbar produces one.
 */
internal class SavedForLaterSnackBarHandler(
    private val context: Context,
    private val onSnackBar: (SnackBarData) -> Unit,
    private val onDismiss: () -> Unit
) : suspend (SavedForLaterEvent) -> Unit {
    override suspend fun invoke(savedEvent: SavedForLaterEvent) {
        when (savedEvent) {
            is SavedForLaterEvent.ShowSnackbar -> {
                val snackBarData: SavedForLaterSnackBarData? = savedEvent.snackbarData
                val data = snackBarData as EventsSnackBarData
                // A null or empty registration date gives an empty string, so no date text is
                // shown.
                val registerBy: String =
                    if (data.registrationDate.isNotNullOrEmpty()) {
                        // registrationDate fills the register_by format and is uppercased when
                        // passed as dateDesc.
                        context.getString(R.string.register_by, data.registrationDate)
                    } else {
                        ""
                    }
                // This label follows isSaved, the same flag passed as operationStatus.
                val savedStatus = if (data.isSaved) "EVENT SAVED" else "EVENT UNSAVED"
                SnackBarUtils.showSnackBarOnSaveStatusChange(
                    snackBarTitle = data.title,
                    operationStatus = data.isSaved,
                    dateDesc = registerBy.uppercase(),
                    buttonDesc = savedStatus,
                    onSnackBar = onSnackBar,
                    onDismiss = onDismiss
                )
            }
        }
    }
}
