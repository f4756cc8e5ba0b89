/*
 * State for the rewards details screen: the page link and title, loader and failure flags, the
 * membership card, the tracker sync status and a pending snackbar message.
 */
package com.dormevel.app.screens.rewards.details

import com.dormevel.app.screens.home.membershipcard.MembershipCardUi

data class RewardsDetailsUiState(
    val webUrl: String? = null,
    val isLoading: Boolean = false,
    val title: String? = null,
    val enableWhiteColorActionBar: Boolean = false,
    val membershipCardUi: MembershipCardUi? = null,
    val isFitnessTrackerSynced: Boolean = false,
    val showRewardsDetailFailure: Boolean = false,
    val snackBarMessage: String = "",
    val isFromMoreAarp: Boolean? = false
)
