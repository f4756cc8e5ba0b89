/*
 * Holds a member's card data as raw strings and derives display values from them: full name, a
 * grouped member number, formatted dates and the bottom sheet to show. Status checks compare
 * membershipStatus with MembershipStatusType values. The sheet choice combines those checks with
 * the auto-renew flag and the number of days from today to expiration. toWalletCardData hands the
 * same fields to the wallet with a shorter date format.
 */
package com.dormevel.app.screens.home.membershipcard

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.core.wallet.WalletCardData
import com.dormevel.app.screens.myaccount.MembershipStatusType
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

data class MembershipCardUi(
    val firstName: String,
    val lastName: String,
    val membershipExpirationDate: String,
    val memberNumber: String,
    val federatedId: String,
    val membershipStatus: String,
    val enrollDate: String,
    val autoRenew: String = ""
) {
    val fullName: String get() = "%s %s".format(firstName, lastName)

    /**
     * Splits the number into groups of three, with a shorter final group, so "12345678" becomes
     * "123 456 78".
     */
    val chunkedMembershipNumber: String get() = memberNumber.chunked(CHUNK_SIZE).joinToString(" ")

    val autoRenewBillingDate: String
        get() = getValidThruDate("yyyy-MM-dd", "MMM d")

    val membershipBottomSheetState: MembershipBottomSheetState?
        get() {
            val daysUntilExpiry = daysUntilExpiration()
            // Branch order matters. Expired and cancelled come first. Auto-renewing members get
            // null whatever their days count. A non-renewing member gets a sheet by days: -1 gives
            // Expired, 0 to 120 give the countdown sheet, and 121 gives MoreThan120Days. An
            // unparseable date yields Int.MAX_VALUE, which lands in MoreThan120Days. Non-members
            // reach else and get null.
            return when {
                isExpiredMember() || isCancelledMember() -> MembershipBottomSheetState.Expired
                isMember() && daysUntilExpiry < 0 && !isAutoRenewEnrolled() -> MembershipBottomSheetState.Expired
                isMember() && !isAutoRenewEnrolled() && daysUntilExpiry > ACTIVE_NO_RENEW_MAX_DAYS -> MembershipBottomSheetState.ActiveNoAutoRenewMoreThan120Days
                isMember() && isAutoRenewEnrolled() -> null
                isMember() && !isAutoRenewEnrolled() && daysUntilExpiry in 0..ACTIVE_NO_RENEW_MAX_DAYS -> {
                    MembershipBottomSheetState.ActiveNoAutoRenewUpTo120Days(daysUntilExpiry)
                }
                else -> null
            }
        }

    val membershipExpireDate: String
        get() = getValidThruDate("yyyy-MM-dd", "MMM d, yyyy")

    val memberSinceDate: String
        get() = DateUtils.formatDateTime(
            enrollDate,
            "yyyy-MM-dd",
            "MMM d, yyyy"
        )

    // Active members whose expiration is the lifetime sentinel date show a label instead of a date.
    fun getValidThruDate(inputDateFormat: String, outputDateFormat: String): String = when {
        // Any other status with the sentinel date still goes through normal date formatting.
        isMember() && membershipExpirationDate == LIFETIME_DATE -> LIFETIME_LABEL
        else -> {
            val result = DateUtils.formatDateTime(
                membershipExpirationDate,
                inputDateFormat,
                outputDateFormat
            )
            result
        }
    }

    // Returns Int.MAX_VALUE when the expiration date cannot be parsed.
fun daysUntilExpiration(): Int {
        return try {
            val expiryDate = LocalDate.parse(membershipExpirationDate)
            val today = LocalDate.now()
            // The result is negative once the date has passed: an expiration of tomorrow gives 1,
            // and today gives 0.
            ChronoUnit.DAYS.between(today, expiryDate).toInt()
        } catch (e: DateTimeParseException) {
            Int.MAX_VALUE
        }
    }

    fun hasMembershipDates(membershipCardUi: MembershipCardUi): Boolean = membershipCardUi.enrollDate.isNotNullOrEmpty() &&
            membershipCardUi.membershipExpirationDate.isNotNullOrEmpty()

    fun isMember(): Boolean = membershipStatus == MembershipStatusType.ACTIVE_MEMBER.value

    /**
     * The comparison ignores case, so "y" also counts; the empty default means not enrolled.
     */
    fun isAutoRenewEnrolled(): Boolean = autoRenew.equals(AUTO_RENEW_YES, true)

    fun isNonMember(): Boolean = membershipStatus == MembershipStatusType.NON_MEMBER.value

    fun isCancelledMember(): Boolean = membershipStatus == MembershipStatusType.CANCELLED_MEMBER.value

    fun isExpiredMember(): Boolean = membershipStatus == MembershipStatusType.EXPIRED_MEMBER.value

    /**
     * The arguments are positional: name, number, federated id, the raw expiration string, then
     * the date formatted as "MMM yyyy", or the lifetime label.
     */
    fun toWalletCardData() = WalletCardData(
        fullName,
        memberNumber,
        federatedId,
        membershipExpirationDate,
        getValidThruDate("yyyy-MM-dd", "MMM yyyy")
    )
}
