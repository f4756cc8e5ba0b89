/*
 * Turns save-for-later events from a flow into snackbar calls, choosing the saved or unsaved
 * footer by the item's save state. The builders below create ShowSnackbar events, one of which
 * also carries a registration date.
 */
package com.dormevel.app.screens.savedforlater

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.utils.SnackBarUtils
import com.dormevel.app.common.designsystem.components.SnackBarData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SnackBarHandler(
    savedFooter: String? = "",
    unsavedFooter: String? = "",
    saveForLaterEventFlow: Flow<SavedForLaterEvent>,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit
) {
    // Keyed on Unit, so collecting starts once on entering composition, keeps the flow, footers
    // and callbacks from that first composition, and stops on leaving it.
    LaunchedEffect(Unit) {
        // A new event cancels any unfinished handling of the previous one.
        saveForLaterEventFlow.collectLatest { event ->
            when (event) {
                is SavedForLaterEvent.ShowSnackbar -> {
                    val legacySnackbarData = event.snackbarData as SnackBarMessageData
                    // A null isSaved counts as unsaved, so it picks unsavedFooter; a null footer
                    // becomes an empty string below.
                    val footer = if (legacySnackbarData.isSaved.orFalse()) {
                        savedFooter
                    } else {
                        unsavedFooter
                    }
                    SnackBarUtils.showSnackBarOnSaveStatusChange(
                        title = legacySnackbarData.title,
                        isSaved = legacySnackbarData.isSaved,
                        snackBarTitle = footer.orEmpty(),
                        onShowSnackBar = onShowSnackBar,
                        onDismissSnackBar = onDismissSnackBar
                    )
                }
            }
        }
    }
}

@Suppress("unused")
fun showSaveForLaterSnackBar(title: String, isSaved: Boolean): SavedForLaterEvent.ShowSnackbar {
    return SavedForLaterEvent.ShowSnackbar(
        snackbarData = SnackBarMessageData(
            title = title,
            isSaved = isSaved
        )
    )
}

/**
 * Wraps the data in EventsSnackBarData so the registration date travels with the title and save
 * state.
 */
fun showSaveForLaterSnackBarForEvent(
    title: String,
    isSaved: Boolean,
    registrationDate: String
): SavedForLaterEvent.ShowSnackbar {
    return SavedForLaterEvent.ShowSnackbar(
        snackbarData = EventsSnackBarData(
            title = title,
            isSaved = isSaved,
            registrationDate = registrationDate
        )
    )
}
