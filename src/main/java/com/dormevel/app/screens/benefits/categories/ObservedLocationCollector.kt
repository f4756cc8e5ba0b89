/*
 * Feeds every user-chosen location to the view model's location handling, along with the given
 * benefits flow.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.model.RecommendedBenefits
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ObservedLocationCollector(
    private val viewModel: BenefitsCategoriesViewModel,
) {
    /**
     * collectLatest cancels a handler still running when a newer location arrives, so only the
     * latest choice completes.
     */
    suspend fun collect(flow: Flow<ApiResult<RecommendedBenefits>>) =
        viewModel.userOptedLocationHelper.observeUserOptedLocation().collectLatest(LocationChangeCollector(viewModel, flow)::invoke)
}
