/*
 * Carries text edits from the two input fields, member number and zip code, as events that each
 * hold the changed string.
 */
package com.dormevel.app.screens.register.connectyourmembership

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class ConnectYourMembershipUiEvent() {
    @StabilityInferred(parameters = 1)
    data class MemberNumberChanged(
        val memberNumber: String
    ) : ConnectYourMembershipUiEvent()

    @StabilityInferred(parameters = 1)
    data class ZipCodeChanged(
        val zipCode: String
    ) : ConnectYourMembershipUiEvent()
}
