/*
 * Holds the choices made during an in-app purchase enrollment and turns them into the three join
 * request bodies. Each conversion passes the stored bundle, offer and user values to the selected
 * membership term details, which build the request; the only thing that differs here is which
 * fields each request gets.
 */
package com.dormevel.app.screens.join.paymentinformation.iap

import com.dormevel.app.data.account.model.User
import com.dormevel.app.data.join.model.dto.EnrollNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollRenewNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollUpdateRequestDto
import com.dormevel.app.screens.join.MembershipTermDetails
import com.dormevel.app.screens.join.paymentinformation.AddressDetails
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

data class IAPPurchaseDetails(
    val purchaseType: PurchaseType,
    val bundleId: Int,
    val offerId: Int,
    val selectedMembershipTermDetails: MembershipTermDetails,
    val user: User?,
    val userAddress: AddressDetails?,
    val processId: String,
) {
    /**
     * Only this request includes the user's address, and it also sends the process ID.
     */
    fun toEnrollNoPaymentRequestDto(): EnrollNoPaymentRequestDto =
        selectedMembershipTermDetails.toEnrollNoPaymentRequestDto(
            bundleId,
            offerId,
            user,
            userAddress,
            processId,
        )

    fun toEnrollReNewNoPaymentRequestDto(): EnrollRenewNoPaymentRequestDto =
        selectedMembershipTermDetails.toEnrollReNewNoPaymentRequestDto(
            bundleId,
            offerId,
            user,
            processId,
        )

    /**
     * The purchase IDs default to null so callers pass only the ones they have. The first element
     * of the term's productIdToType pair, or null, is sent as the type, and no process ID is sent.
     */
    fun toEnrollUpdateRequestDto(
        googleTranId : String? = null,
        purchaseToken : String? = null,
        tmpGoogleTranId : String? = null,
        personId : String? = null
        ): EnrollUpdateRequestDto =
        selectedMembershipTermDetails.toEnrollUpdateRequestDto(
            bundleId,
            offerId,
            user,
            googleTranId,
            purchaseToken,
            tmpGoogleTranId,
            selectedMembershipTermDetails.productIdToType?.first,
            personId
        )
}
