/*
 * Holds a user's account fields as nullable strings and derives display and status values from
 * them: the COI status, a "city, state" label, a membership status enum, active and digital-only
 * checks, and a membership card model. No method changes state, and each reads only this object's
 * fields, so the methods can be called in any order.
 */
package com.dormevel.app.data.account.model

import com.dormevel.app.screens.home.membershipcard.MembershipCardUi
import com.dormevel.app.screens.join.confirmation.CoiStatus
import com.dormevel.app.screens.myaccount.MembershipStatusType

data class User(
    val city: String? = null,
    val coiStatus: String? = null,
    val country: String? = null,
    val dateOfBirth: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val legacyId: String? = null,
    val personId: String? = null,
    val state: String? = null,
    val uid: String? = null,
    val userName: String? = null,
    val yearOfBirth: String? = null,
    val zip: String? = null,
    val membershipStatus: String? = null,
    val membershipExpirationDate: String? = null,
    val enrollDate: String? = null,
    val membershipType: String? = null,
    val memberNumber: String? = null,
    val streetAddress: String? = null,
    val autoRenew: String? = null,
    val partialMemberNumber: String? = null,
    val isApplePurchase: String? = null,
    val membershipInitiative: String? = null,
) {
    /**
     * A null coiStatus is passed as an empty string, so CoiStatus.getStatus decides the result for
     * missing data.
     */
    fun getCoiStatusType(): CoiStatus {
        return CoiStatus.getStatus(coiStatus ?: "")
    }

    /**
     * Joins with ", " only when both parts are non-empty. For example, "Austin" and "TX" give
     * "Austin, TX", null city with "TX" gives "TX", and neither gives "".
     */
    fun getCityState(): String {
        return if (!city.isNullOrEmpty() && !state.isNullOrEmpty()) {
            "$city, $state"
        } else if (!city.isNullOrEmpty()) {
            city
        } else if (!state.isNullOrEmpty()) {
            state
        } else {
            ""
        }
    }

    /**
     * Matching against each enum's value is exact and case-sensitive, so null or any unlisted
     * string yields NON_MEMBER.
     */
    fun getMemberShipStatusType(): MembershipStatusType {
        return when (membershipStatus) {
            MembershipStatusType.EXPIRED_MEMBER.value -> MembershipStatusType.EXPIRED_MEMBER
            MembershipStatusType.ACTIVE_MEMBER.value -> MembershipStatusType.ACTIVE_MEMBER
            MembershipStatusType.CANCELLED_MEMBER.value -> MembershipStatusType.CANCELLED_MEMBER
            else -> MembershipStatusType.NON_MEMBER
        }
    }

    /**
     * Returns false for null, and the comparison is case-sensitive, so "active" is false.
     */
    fun isMembershipActive(): Boolean = membershipStatus.equals(ACTIVE)

    /**
     * Requires an exact match, including the space and capitals.
     */
    fun hasDigitalOnlyMembership(): Boolean = membershipInitiative.equals(DIGITAL_ONLY)

    /**
     * Arguments are positional and must follow MembershipCardUi's constructor order, and null
     * fields become empty strings.
     */
    fun toMembershipCardUi(): MembershipCardUi {
        return MembershipCardUi(
            firstName.orEmpty(),
            lastName.orEmpty(),
            membershipExpirationDate.orEmpty(),
            memberNumber.orEmpty(),
            uid.orEmpty(),
            membershipStatus.orEmpty(),
            enrollDate.orEmpty(),
            autoRenew.orEmpty(),
        )
    }

    companion object {
        val ACTIVE: String = "ACTIVE"
        val DIGITAL_ONLY: String = "DIGITAL ONLY"
    }
}
