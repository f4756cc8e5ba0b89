/*
 * Defines a sealed set of two navigation events, so a when over them can be exhaustive.
 */
package com.dormevel.app.screens.register

sealed class RegistrationConfirmationUiEvent() {
    object NavigateToOnboardingFlow : RegistrationConfirmationUiEvent()
    object NavigateToHomeScreen : RegistrationConfirmationUiEvent()
}
