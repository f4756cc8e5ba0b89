/*
 * Shows the API error sheet and wires its retry button to the current session event.
 */
package com.dormevel.app.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContent

class ApiErrorSheetContentComposable(
    private val event: AppSessionEvent,
    private val isVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Keyed on event, so each new event gets a fresh handler.
        val onClick = remember(event) {
            {
                retryAndDismiss(event, isVisible)
            }
        }
        ApiErrorSheetContent(onRetry = onClick)
    }

    private fun retryAndDismiss(event: AppSessionEvent, isVisible: MutableState<Boolean>) {
        // Only SomethingWentWrong carries a retry; for any other event, tapping does nothing and
        // the sheet stays open.
        if (event is AppSessionEvent.SomethingWentWrong) {
            event.retry()
            isVisible.value = false
        }
    }
}
