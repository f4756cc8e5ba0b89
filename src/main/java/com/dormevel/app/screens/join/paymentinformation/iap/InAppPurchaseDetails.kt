/*
 * Collects the inputs of one in-app membership purchase and turns them into three enrollment
 * request bodies, each built by delegating to the selected MembershipTermDetails with this
 * object's bundle, offer and user values.
 */
package com.dormevel.app.screens.join.paymentinformation.iap

import com.dormevel.app.data.account.model.User
import com.dormevel.app.data.join.model.dto.EnrollNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollRenewNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollUpdateRequestDto
import com.dormevel.app.screens.join.MembershipTermDetails
import com.dormevel.app.screens.join.paymentinformation.AddressDetails
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

/**
 * user and userAddress may be null and are passed on unchanged to the request builders.
 */
data class InAppPurchaseDetails(
    val purchaseType: PurchaseType,
    val bundleId: Int,
    val offerId: Int,
    val selectedMembershipTermDetails: MembershipTermDetails,
    val user: User?,
    val userAddress: AddressDetails?,
    val processId: String
) {
    fun toEnrollNoPaymentRequestDto(): EnrollNoPaymentRequestDto =
        selectedMembershipTermDetails.toEnrollNoPaymentRequestDto(
            bundleId = bundleId,
            offerId = offerId,
            user = user,
            address = userAddress,
            processId = processId
        )

    /**
     * Unlike the no-payment request, the renewal request is built without the address.
     */
    fun toEnrollReNewNoPaymentRequestDto(): EnrollRenewNoPaymentRequestDto =
        selectedMembershipTermDetails.toEnrollReNewNoPaymentRequestDto(
            bundleId = bundleId,
            offerId = offerId,
            user = user,
            processId = processId
        )

    /**
     * The transaction and purchase identifiers default to null, the address and processId are not
     * passed, and productId is taken from the selected term details.
     */
    fun toEnrollUpdateRequestDto(
        googleTranId: String? = null,
        purchaseToken: String? = null,
        tmpGoogleTranId: String? = null,
        personId: String? = null
    ): EnrollUpdateRequestDto = selectedMembershipTermDetails.toEnrollUpdateRequestDto(bundleId, offerId,
        user,
        googleTranId = googleTranId,
        purchaseToken = purchaseToken,
        tmpGoogleTranId = tmpGoogleTranId,
        selectedMembershipTermDetails.productId,
        personId
    )
}
