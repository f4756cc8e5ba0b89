/*
 * Holds what the membership confirmation screen shows after a join or renewal and derives its
 * display text through computed properties. Stored dates such as memberSince and expires are read
 * as yyyy-MM-dd strings and reformatted to "MMMM d, yyyy" through DateUtils. Term values are in
 * months and are turned into whole years for display. Apart from getSubscriptionBaseTerm, every
 * derived property is recomputed on each read, so a copy() with new fields shows up at once.
 */
package com.dormevel.app.screens.join.confirmation

import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.screens.home.membershipcard.MembershipCardUi
import com.dormevel.app.screens.join.MembershipTermDetails
import com.dormevel.app.screens.join.paymentinformation.AddressDetails
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.MembershipStatusType
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class JoinOrRenewMembershipConfirmationUiState(
    val firstName: String = "",
    val lastName: String = "",
    val federatedId: String = "",
    val memberNumber: String = "",
    val memberSince: String = "",
    val expires: String = "",
    val isAutoRenew: Boolean = false,
    val arTermsText: String = "",
    val isLoading: Boolean = true,
    val membershipOptionInfo: MembershipTermDetails? = null,
    val address: AddressDetails? = null,
    val purchaseType: PurchaseType = PurchaseType.JOIN,
    val coiStatus: CoiStatus = CoiStatus.NONE,
) {
    /**
     * Set once at construction rather than in a getter, so it keeps the base term that
     * membershipOptionInfo held when this instance was built.
     */
    val getSubscriptionBaseTerm: String = "$${membershipOptionInfo?.subscriptionBaseTerm}"

    val amountPaid: String
        get() = run {
            // Joins the paid value and the reformatted memberSince date with " - ", each prefixed
            // parts built independently of the other.
            val paidAmount = membershipOptionInfo?.value
            val dateInput = DateUtils.formatDateTime(
                memberSince,
                "yyyy-MM-dd",
                "MMMM d, yyyy"
            )
            "$$paidAmount - $dateInput"
        }

    val expirationDate: String
        get() = DateUtils.formatDateTime(
            expires,
            "yyyy-MM-dd",
            "MMMM d, yyyy"
        )

    val membershipCardUi: MembershipCardUi
        get() = MembershipCardUi(
            firstName = firstName,
            lastName = lastName,
            membershipExpirationDate = expires,
            memberNumber = memberNumber,
            federatedId = federatedId,
            membershipStatus = MembershipStatusType.ACTIVE_MEMBER.value,
            enrollDate = memberSince,
        )

    val paymentType: String
        get() = "$GOOGLE_PLAY_IN_APP_PURCHASE ${if (membershipOptionInfo?.isAutoRenew == true) SUBSCRIPTION else ""}"

    /**
     * Adds YEAR_IN_MONTHS, which is 1, as years to today's date, so the result counts from the
     * moment it is called, not from expires.
     */
    fun nextPaymentDateText(): String =
        LocalDate.now()
            .plusYears(YEAR_IN_MONTHS.toLong())
            .format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))

    val termLength: String
        get() = run {
            // Integer division of months by 12, so 24 gives "2" and 18 gives "1"; a zero term or a
            // missing option gives an empty string.
            membershipOptionInfo?.let { info ->
                info.term.takeIf { it != ZERO_VALUE }?.let {
                    (info.term / MONTHS_INT).toString()
                }
            }.orEmpty()
        }

    val terms: String
        get() {
            // A missing option or term becomes 0, which yields "0 Years".
            val totalYears = (membershipOptionInfo?.term?.div(MONTHS_INT)).orZero()

            return buildString {
                // Only a one-year JOIN gets the automatic-renewal wording; a 12-month renewal
                // reads "1 Year" and 36 months reads "3 Years".
                if (totalYears == ONE_VALUE && purchaseType == PurchaseType.JOIN) {
                    append(ONE_YEAR_JOIN)
                } else {
                    append("$totalYears ")
                    append(if (totalYears == ONE_VALUE) YEAR else YEARS)
                }
            }
        }

    fun mailingAddressText(): String {
        val streetAddressLine1 = address?.streetAddress
        val city = address?.city
        val state = address?.state
        val zip = address?.postalCode

        // Builds three lines: name, street, then "city, state zip", interpolating each address
        // field as it stands.
        return buildString {
            append("$firstName $lastName") // Recipient Name
            appendLine() // New line

            append("$streetAddressLine1")
            appendLine() // New line

            append("$city, $state $zip") // City, State ZIP
        }
    }

    fun shouldShowCommunicationPreferences(): Boolean =
        coiStatus == CoiStatus.P || coiStatus == CoiStatus.Q

    companion object {
        private const val GOOGLE_PLAY_IN_APP_PURCHASE = "Google Play In-App Purchase"
        private const val SUBSCRIPTION = "Subscription"
        private const val ONE_YEAR_JOIN = "1 Year with Automatic Renewal"
        private const val YEARS = "Years"
        private const val YEAR = "Year"

        private const val ZERO_VALUE = 0
        private const val ONE_VALUE = 1

        private const val MONTHS_INT = 12
        private const val YEAR_IN_MONTHS = 1
    }
}
