/*
 * Holds what the registration confirmation screen shows and derives the join year and membership
 * flag from the raw strings.
 */
package com.dormevel.app.screens.register

const val ACTIVE_STATUS = "Active"

data class RegisterConfirmationUiState(
    val firstName: String,
    val membershipStatus: String,
    val memberSince: String,
    val automaticRenewalPrice: Int? = null
) {
    /**
     * Keeps the text after the last slash, so "03/15/2019" gives "2019". A value with no slash is
     * returned whole.
     */
    val lastJoinedDate: String
        get() = memberSince.substringAfterLast("/")
    /**
     * Exact, case-sensitive match, so "active" counts as not a member.
     */
    val isAlreadyAMember: Boolean
        get() = membershipStatus == ACTIVE_STATUS
}
