/*
 * Closed set of one-off login outcomes, so a when can cover each case; only ImpervaFailure carries
 * data, its text.
 */
package com.dormevel.app.screens.login

public sealed class LoginEvent {
    public data object MeltaTecSecurityFailure : LoginEvent()
    public data class ImpervaFailure(val text: String) : LoginEvent()
    public data object PasswordBreached : LoginEvent()
    public data object ThreeIncorrectAttempt : LoginEvent()
    public data object OktaLocked : LoginEvent()
    public data object StartOnBoardingFlow : LoginEvent()
}
