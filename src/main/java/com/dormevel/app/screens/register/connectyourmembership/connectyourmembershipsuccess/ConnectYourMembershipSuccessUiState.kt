/*
 * Holds the success screen's optional card data and a status that decides whether preferences are
 * shown.
 */
package com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess

import com.dormevel.app.screens.home.membershipcard.MembershipCardUi
import com.dormevel.app.screens.join.confirmation.CoiStatus

data class ConnectYourMembershipSuccessUiState(
    val membershipCardUi: MembershipCardUi? = null,
    val coiStatus: CoiStatus = CoiStatus.NONE
) {
    /**
     * Returns true only for status P or Q, so the default NONE returns false.
     */
    fun shouldShowCommunicationPreferences(): Boolean {
        return listOf(
            CoiStatus.P, CoiStatus.Q
        ).any { it == coiStatus }
    }
}
