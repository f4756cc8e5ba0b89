/*
 * Converts a successful rewards status response into the UI's opted-in status. The view model
 * resolves that status from the response, the rewards URL in locally cached data and the stored
 * points balance.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.rewards.model.RewardsStatus
import kotlinx.coroutines.flow.update

internal class RewardsStatusCollector(
    private val viewModel: MyAccountViewModel,
) {
    suspend operator fun invoke(result: ApiResult<RewardsStatus?>) {
        if (result !is ApiResult.Success) return

        // A successful result with null data also leaves the state unchanged.
        val rewardsStatusFromApi = result.data ?: return
        val moreAarpData = viewModel.localDataSource.getMoreAarp()
        // Without cached data the URL falls back to an empty string.
        val rewardsUrl = moreAarpData?.getRewardsUrl().orEmpty()
        val rewardsBalance = viewModel.sharedPreferencesRepository.getRewardPointsBalance()

        val status = viewModel.resolveRewardsStatus(
            rewardsUrl = rewardsUrl,
            rewardsStatusData = rewardsStatusFromApi,
            rewardPointsBalance = rewardsBalance
        )

        viewModel.mutableUiState.update { state ->
            state.copy(rewardsOptedInStatus = status)
        }
    }
}
