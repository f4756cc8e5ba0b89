/*
 * Screen state holding one optional membership card, which is null unless a value is supplied.
 */
package com.dormevel.app.screens.onboarding.addtogooglewallet

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.screens.home.membershipcard.MembershipCardUi

@StabilityInferred(parameters = 1)
data class AddToGoogleWalletUiState(
    val membershipCardUi: MembershipCardUi? = null,
)
