/*
 * Shows the support sheet with a phone number for a registration error, using that error's
 * description as the text. Pressing done passes false to setStatusErrorSheetVisible on the shared
 * visibility state.
 */
package com.dormevel.app.screens.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.dormevel.app.common.screens.apierror.ApiErrorSheetContentWithPhoneNumber

private class ApiErrorDescriptionSheet(
    private val error: RegisterEvent.RegisterError,
    private val state: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        ApiErrorSheetContentWithPhoneNumber(
            descriptionText = error.errorDescription,
            onDone = { dismissSheet(state) }
        )
    }

    private fun dismissSheet(state: MutableState<Boolean>) {
        state.setStatusErrorSheetVisible(false)
    }
}
