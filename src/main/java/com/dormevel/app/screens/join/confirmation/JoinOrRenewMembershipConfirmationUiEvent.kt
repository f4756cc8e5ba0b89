/*
 * Events the confirmation screen emits to move elsewhere; both are singletons carrying no data.
 */
package com.dormevel.app.screens.join.confirmation

sealed class JoinOrRenewMembershipConfirmationUiEvent {
    object NavigateToOnboardingFlow : JoinOrRenewMembershipConfirmationUiEvent()
    object NavigateToHomeScreen : JoinOrRenewMembershipConfirmationUiEvent()
}
