/*
 * Holds everything the my-account screen shows as one immutable value. Every field has a default,
 * so MyAccountUiState() alone is a non-member state with empty text, "0" points, nothing loading
 * and no dialog. Updates go through the data class copy, which keeps all fields not named.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.common.rewards.RewardsOptedInStatus
import com.dormevel.app.screens.home.membershipcard.MembershipCardUi

/**
 * Points are stored as text, not a number, and memberActions defaults to null rather than an empty
 * list.
 */
data class MyAccountUiState(
    val firstName: String = "",
    val membershipStatusType: MembershipStatusType = MembershipStatusType.NON_MEMBER,
    val showLogoutDialog: Boolean = false,
    val rewardsPoints: String = "0",
    val isBiometricEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val password: String = "",
    val isLoginError: Boolean = false,
    val passwordErrorMsg: String = "",
    val passwordErrorStatement: String = "",
    val membershipCardUi: MembershipCardUi? = null,
    val rewardsOptedInStatus: RewardsOptedInStatus = RewardsOptedInStatus.NotOptedAsTermsNotSignedUp,
    val showRenewSection: Boolean = false,
    val fitnessTrackerSyncState: FitnessTrackerSyncState = FitnessTrackerSyncState.NotSynced(false),
    val memberActions: List<NextBestActionUi>? = null,
    val showGoogleOrHealthSyncedLogOutDescription: Boolean = false,
    val syncedTracker: String = "",
    val automaticRenewalPrice: Int? = null,
    val isGoogleFitSynced: Boolean = false,
    val isPasswordLoginUsed: Boolean = false
)
