/*
 * Defines the bottom-sheet cases for a membership card: active without auto-renew, split at 120
 * days, and expired.
 */
package com.dormevel.app.screens.home.membershipcard

sealed class MembershipBottomSheetState {
    data class ActiveNoAutoRenewUpTo120Days(val daysRemaining: Int) : MembershipBottomSheetState()

    object ActiveNoAutoRenewMoreThan120Days : MembershipBottomSheetState()

    object Expired : MembershipBottomSheetState()
}
