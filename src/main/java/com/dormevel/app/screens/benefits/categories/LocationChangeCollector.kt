/*
 * Adapts a location emission into a call to the view model's location handler, pairing each
 * emitted location with the benefits flow fixed at construction.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.model.RecommendedBenefits
import com.dormevel.app.screens.changelocation.UserOptedLocation
import kotlinx.coroutines.flow.Flow

class LocationChangeCollector(
    private val viewModel: BenefitsCategoriesViewModel,
    private val flow: Flow<ApiResult<RecommendedBenefits>>,
) {
    suspend operator fun invoke(location: UserOptedLocation) = viewModel.handleUserLocation(location, flow)
}
