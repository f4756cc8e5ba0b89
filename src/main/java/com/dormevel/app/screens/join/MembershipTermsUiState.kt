/*
 * Holds the screen states for the membership terms screen: a loading state, a failure state
 * carrying the error and a retry callback, and a success state with the non-digital terms, offer
 * identifiers, purchase type, user details and two purchase flags.
 */
package com.dormevel.app.screens.join

import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

sealed class MembershipTermsUiState {

    data object Loading : MembershipTermsUiState()
    data class Failure(
        val errorEntity: ErrorEntity,
        val onRetry: () -> Unit
    ) : MembershipTermsUiState()

    data class Success(
        var isPurchaseInProgress: Boolean = false,
        var isPurchaseError: Boolean = false,
        val nonDigitalMembershipTerms: List<MembershipTermDetails>,
        val keyCode: String,
        val bundleId: Int,
        val offerId: Int,
        val purchaseType: PurchaseType,
        val userMembershipDetails: UserMembershipDetails
    ) : MembershipTermsUiState()
}
