/*
 * Composes the rewards dashboard card from home state and adapts its three navigation callbacks to
 * the constructor's lambdas.
 */
package com.dormevel.app.screens.home

import androidx.compose.runtime.Composable

/** Home screen rewards dashboard card content. */
class RewardsCardContent(
    private val state: HomeUiState,
    private val onLink: (url: String, title: String, isExternal: Boolean) -> Unit,
    private val onCallback: () -> Unit,
    private val onAction: () -> Unit
) {
    @Composable
    fun Content() {
        RewardsDashboardCard(
            userFirstName = state.membershipCardUi?.firstName.orEmpty(),
            rewardsOptedInStatus = state.rewardsOptedInStatus,
            navigateToRewardsDetailScreen = { rewardsUrl -> onLink(rewardsUrl, "", true) },
            navigateToRewardsSignUpScreen = { onCallback() },
            navigateToPhoneVerificationInputNumberScreen = { onAction() }
        )
    }
}
