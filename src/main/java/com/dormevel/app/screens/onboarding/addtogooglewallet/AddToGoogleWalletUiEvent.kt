/*
 * Two user actions from the add-to-wallet screen. Neither carries data, so each is a single shared
 * instance.
 */
package com.dormevel.app.screens.onboarding.addtogooglewallet

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class AddToGoogleWalletUiEvent {

    data object AddToWalletClick : AddToGoogleWalletUiEvent()
    data object CompleteOnBoarding : AddToGoogleWalletUiEvent()

}
