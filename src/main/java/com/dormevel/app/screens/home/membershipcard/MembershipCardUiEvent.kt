/*
 * Events from the membership card screen: a check whether second-level authentication is required
 * for an entry point, and password text changes.
 */
package com.dormevel.app.screens.home.membershipcard

import com.dormevel.app.screens.myaccount.SecondLevelAuthenticationEntryPoint

sealed class MembershipCardUiEvent {

    data class CheckAuthenticationRequired(
        val secondLevelAuthenticationEntryPoint: SecondLevelAuthenticationEntryPoint
    ) : MembershipCardUiEvent()

    data class PasswordChanged(val password: String) : MembershipCardUiEvent()
}
