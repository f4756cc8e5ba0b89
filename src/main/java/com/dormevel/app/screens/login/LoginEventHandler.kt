/*
 * Turns each login event into a screen-level reaction, reading the shared email state at the
 * moment the event arrives. A breached password starts a reset request, and lock-outs and repeated
 * failures switch the reset content. One security failure sets the biometric flag, and the Imperva
 * failure is ignored here.
 */
package com.dormevel.app.screens.login

import androidx.compose.runtime.MutableState
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordViewModel

internal class LoginEventHandler(
    private val onStartOnBoardingFlow: () -> Unit,
    private val resetPasswordViewModel: ResetPasswordViewModel,
    private val onResetContent: (email: String, contentType: ResetPasswordContentType) -> Unit,
    private val email: MutableState<String>,
    private val biometricEnrolled: MutableState<Boolean>
) {
    operator fun invoke(event: LoginEvent) {
        when (event) {
            is LoginEvent.StartOnBoardingFlow -> {
                onStartOnBoardingFlow()
            }
            is LoginEvent.PasswordBreached -> {
                // Uses email.value as it stands when the event arrives, so the reset targets
                // whatever the email state holds at that moment.
                resetPasswordViewModel.resetPassword(email.value)
            }
            is LoginEvent.OktaLocked -> {
                onResetContent(email.value, ResetPasswordContentType.OKTA_LOCK)
            }
            is LoginEvent.ThreeIncorrectAttempt -> {
                onResetContent(email.value, ResetPasswordContentType.THREE_INCORRECT_ATTEMPT)
            }
            is LoginEvent.MeltaTecSecurityFailure -> {
                // Only ever sets the flag to true; nothing in this handler clears it.
                biometricEnrolled.value = true
            }
            // The view model shows the message for this failure itself.
            is LoginEvent.ImpervaFailure -> Unit
        }
    }
}
