/*
 * Routes each registration event to either a view model call or a change in the screen's shared
 * Compose state. Form validation triggers a password breach check. Email failures go back to the
 * view model with their error. An unknown failure raises its dialog flag. A registration error is
 * stored and opens one of two error sheets, chosen by whether it carries a status.
 */
package com.dormevel.app.screens.register

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class RegisterEventCollector(
    private val viewModel: RegisterViewModel,
    private val scope: CoroutineScope,
    private val errorState: MutableState<RegisterEvent.RegisterError?>,
    private val statusErrorSheetVisible: MutableState<Boolean>,
    private val errorSheetVisible: MutableState<Boolean>,
    private val unknownFailureVisible: MutableState<Boolean>,
) {
    suspend fun invoke(event: RegisterEvent) {
        when (event) {
            is RegisterEvent.FormValidation -> viewModel.checkPasswordBreached()
            is RegisterEvent.RegisterError -> {
                errorState.setRegisterError(event)
                // Errors carrying a status get the sheet with the support phone number
                if (event.status != null) {
                    statusErrorSheetVisible.setStatusErrorSheetVisible(true)
                    // Both branches set both flags, so one error never leaves both sheets open.
                    // For example, a status present gives the status sheet true and the plain
                    // sheet false.
                    errorSheetVisible.setErrorSheetVisible(false)
                } else {
                    errorSheetVisible.setErrorSheetVisible(true)
                    statusErrorSheetVisible.setStatusErrorSheetVisible(false)
                }
            }
            is RegisterEvent.RegisterEmailFailure -> viewModel.showEmailFailureMsg(event.error)
            RegisterEvent.UnknownRegistrationFailure -> unknownFailureVisible.setUnknownFailureVisible(true)
        }
    }
}
