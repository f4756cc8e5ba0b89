/*
 * Turns a successful rewards status response into home UI state by combining it with a locally
 * stored rewards URL and the saved points balance. Failures leave the state untouched.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.rewards.model.RewardsStatus
import kotlinx.coroutines.flow.update

/**
 * Processes rewards status API results and updates the UI state.
 */
class RewardsStatusCollector(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(result: ApiResult<RewardsStatus>) {
        if (result is ApiResult.Success) {
            val rewardStatus = result.data
            val moreAarp = viewModel.localDataSource.getMoreAarp()
            // When there is no stored record, a blank URL is passed on instead of null.
            val rewardsUrl = moreAarp?.rewardsUrl ?: ""
            val rewardsPopBalance = viewModel.sharedPreferencesRepository.getRewardPointsBalance()

            val updateRewards =
                viewModel.buildRewardsOptedInStatus(rewardsUrl, rewardStatus, rewardsPopBalance)
            // Both the opted-in flag and the built status are written in one copy, so observers
            // never see one without the other.
            viewModel.mutableUiState.update {
                it.copy(isRewardsOpted = rewardStatus.isRewardsOpted(), rewardsStatus = updateRewards)
            }
        }
    }
}
