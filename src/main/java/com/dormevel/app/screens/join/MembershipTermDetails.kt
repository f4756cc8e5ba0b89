/*
 * Holds one selectable membership term and converts it into display text and into three enrollment
 * request DTOs. The UI passes a PurchaseType to getTitleText and getDescriptionText. In both, an
 * auto-renew term outside a renewal shows its own description or savings text, and every other
 * case falls back to a year count or a single price. Each to*Dto method combines this term's
 * fields with the bundle, offer, user and process values the caller passes in. The string codes
 * are parsed: bundleCatCD becomes null when it is not numeric, and option becomes 0.
 */
package com.dormevel.app.screens.join

import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.data.account.model.User
import com.dormevel.app.data.join.model.dto.Address
import com.dormevel.app.data.join.model.dto.EnrollNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollRenewNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollUpdateRequestDto
import com.dormevel.app.data.join.model.dto.Person
import com.dormevel.app.screens.join.paymentinformation.AddressDetails
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.join.paymentinformation.UserAgent

data class MembershipTermDetails(
    val description: String,
    val savingsPercentage: Int,
    val term: Int,
    @Transient val savings: String,
    val baseTerm: Int,
    val subscriptionBaseTerm: Int,
    val isAutoRenew: Boolean = false,
    val value: Int,
    val option: String,
    val disclaimer: String,
    val bundleCatCD: String,
    val productId: String,
    val minTermValue: Double,
){
    /**
     * Auto-renew terms show the savings text except during a renewal. Every other case shows a
     * fixed price, e.g. value 50 gives "One payment of $50".
     */
    fun getDescriptionText(purchaseType: PurchaseType): String = when {
        isAutoRenew && (purchaseType != PurchaseType.RENEW) -> {
            savings
        }

        else -> {
            "One payment of \$$value"
        }
    }

    /**
     * Uses the same auto-renew/renewal test as getDescriptionText. Otherwise the title comes from
     * whole years, e.g. term 24 gives "2 Years", and a year of 1 or lower takes the singular form.
     */
    fun getTitleText(purchaseType: PurchaseType): String = when {
        isAutoRenew && (purchaseType != PurchaseType.RENEW) -> {
            description
        }

        year > 1 -> {
            "$year Years"
        }

        else -> {
            "$year Year"
        }
    }

    /**
     * Integer division of a month count, so remainders are dropped: term 18 gives 1.
     */
    val year: Int
        get() = term / 12

    /**
     * toInt truncates toward zero, so any minTermValue from 1.0 up to below 2.0 counts as digital.
     */
    val isDigitalMembershipTerm
        get() = minTermValue.toInt() == 1

    /**
     * Both conditions must hold: the given id equals this term's productId, and the term is
     * digital.
     */
    fun isDvmAvailableForSelectedMembershipTerm(productId: String): Boolean =
        this.productId == productId && isDigitalMembershipTerm

    /**
     * Builds a new-enrollment request. Missing address parts become empty strings, while missing
     * user fields stay null. paidAmount is this term's value.
     */
    fun toEnrollNoPaymentRequestDto(
        bundleId: Int,
        offerId: Int,
        user: User?,
        address: AddressDetails?,
        processId: String,
    ): EnrollNoPaymentRequestDto =
        EnrollNoPaymentRequestDto(
            address =
                Address(
                    city = address?.city.orEmpty(),
                    countryCode = address?.country.orEmpty(),
                    addrLine1 = address?.streetAddress.orEmpty(),
                    addrLine2 = address?.optionalAddress.orEmpty(),
                    postalCode = address?.postalCode.orEmpty(),
                    state = address?.state.orEmpty(),
                ),
            processId = processId,
            person =
                Person(
                    firstName = user?.firstName,
                    lastName = user?.lastName,
                    email = user?.email,
                    dateOfBirth = user?.dateOfBirth?.let {
                        // The birth date is passed to DateUtils.formatDateTime together with the
                        // patterns yyyy-MM-dd and MM/dd/yyyy, and only when the user has one.
                        DateUtils.formatDateTime(
                            it,
                            "yyyy-MM-dd",
                        "MM/dd/yyyy"
                        )
                    }
                ),
            bundleCatCd = bundleCatCD.toIntOrNull(),
            autoRenewal = isAutoRenew,
            bundleId = bundleId,
            userAgent = UserAgent.userAgent,
            optionId = option.toIntOrNull() ?: 0,
            offerId = offerId,
            paidAmount = value,
        )

    /**
     * Renewal requests carry no address. accountId is the memberNumber parsed as a Long, and it is
     * null when the number is absent or not numeric.
     */
    fun toEnrollReNewNoPaymentRequestDto(
        bundleId: Int,
        offerId: Int,
        user: User?,
        processId: String,
    ): EnrollRenewNoPaymentRequestDto =
        EnrollRenewNoPaymentRequestDto(
            bundleCatCd = bundleCatCD.toIntOrNull(),
            autoRenewal = isAutoRenew,
            bundleId = bundleId,
            offerId = offerId,
            userAgent = UserAgent.userAgent,
            accountId = user?.memberNumber?.toLongOrNull(),
            optionId = option.toIntOrNull() ?: 0,
            emailAddress = user?.email,
            processId = processId,
            personId = user?.personId,
            paidAmount = value,
        )

    /**
     * An explicit personId takes precedence over the user's personId. The productId parameter
     * shadows the property, so the request sends the passed value (null by default), not this
     * term's productId.
     */
    fun toEnrollUpdateRequestDto(
        bundleId: Int,
        offerId: Int,
        user: User?,
        googleTranId: String? = null,
        purchaseToken: String? = null,
        tmpGoogleTranId: String? = null,
        productId: String? = null,
        personId: String? = null,
    ): EnrollUpdateRequestDto =
        EnrollUpdateRequestDto(
            bundleCatCD = bundleCatCD.toIntOrNull(),
            autoRenewal = isAutoRenew,
            bundleId = bundleId,
            offerId = offerId,
            accountId = user?.memberNumber?.toLongOrNull(),
            optionId = option.toIntOrNull() ?: 0,
            emailAddress = user?.email,
            tmpGoogleTranId = tmpGoogleTranId,
            googleTranId = googleTranId,
            purchaseToken = purchaseToken,
            paidAmount = value,
            productId = productId,
            personId = personId ?: user?.personId,
        )
}
