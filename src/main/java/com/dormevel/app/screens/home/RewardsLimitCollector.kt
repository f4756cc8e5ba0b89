/*
 * On a successful limit response, this passes the activity IDs whose limit was hit, as worked out
 * by the view model, to its rewards-received update. Failures are ignored.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.rewards.model.RewardsLimitStatus

/**
 * Handles rewards limit API results.
 */
class RewardsLimitCollector(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(result: ApiResult<RewardsLimitStatus>) {
        if (result is ApiResult.Success) {
            val limitStatus = result.data
            viewModel.updateRewardsReceived(viewModel.getLimitHitActivityIds(limitStatus))
        }
    }
}
