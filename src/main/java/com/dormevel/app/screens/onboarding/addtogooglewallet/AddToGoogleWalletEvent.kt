/*
 * Events with two cases: one carries the WalletCardData for starting a wallet save, and the other
 * marks onboarding as complete and carries no data.
 */
package com.dormevel.app.screens.onboarding.addtogooglewallet

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.common.core.wallet.WalletCardData

@StabilityInferred(parameters = 1)
sealed class AddToGoogleWalletEvent {
    data class InitiateWalletSave(val walletCardData: WalletCardData) : AddToGoogleWalletEvent()
    data object CompleteOnBoarding : AddToGoogleWalletEvent()
}
