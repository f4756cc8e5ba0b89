/*
 * Maps a successful user profile response into the home UI state's membership card and auto-renew
 * flag, and updates both in a single state copy.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.model.UserProfile
import kotlinx.coroutines.flow.update

/**
 * Handles user profile API results and updates the membership card state.
 */
class UserProfileCollector(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(result: ApiResult<UserProfile>) {
        when (result) {
            is ApiResult.Success -> {
                // Setting membership card UI data here
                val card = result.data
                // A profile with no user gives a null membership card, and the auto-renew check
                // still receives that null user.
                viewModel.mutableUiState.update {
                    it.copy(
                        membershipCard = card.user?.toMembershipCardUi(),
                        isAutoRenewDisabled = viewModel.isAutoRenewDisabled(
                            card.user
                        )
                    )
                }
            }
            is ApiResult.Failure -> {
                result.error
            }
        }
    }
}
