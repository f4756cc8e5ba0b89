/*
 * Closed set of membership card events, each carrying the URL or credentials its handler needs.
 */
package com.dormevel.app.screens.home.membershipcard

sealed class MembershipCardEvent {
    data class SecondLevelPasswordLessLogin(val passwordLessUrl: String) : MembershipCardEvent()
    data class AuthenticatedWebView(val url: String) : MembershipCardEvent()
    /**
     * Both fields have defaults, so this event can be built with no arguments.
     */
    data class SecondLevelAuthenticationPrompt(val url: String = "", val forBiometric: Boolean = false) : MembershipCardEvent()
    data class ShowBiometricLogin(val url: String) : MembershipCardEvent()
    data class EnableBiometric(val email: String, val password: String) : MembershipCardEvent()
}
