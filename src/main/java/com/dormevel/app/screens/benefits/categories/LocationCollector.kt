/*
 * Handles a device location: the coordinates are stored on the view model, then benefits are
 * loaded for that latitude and longitude with the recommended-benefits flow given at construction.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.model.RecommendedBenefits
import com.dormevel.app.data.locationpermission.remote.model.LatLong
import kotlinx.coroutines.flow.Flow

internal class LocationCollector(
    private val model: BenefitsCategoriesViewModel,
    private val recommendedBenefitsFlow: Flow<ApiResult<RecommendedBenefits>>,
) {

    operator fun invoke(latLong: LatLong) {
        model.setUserLocation(latLong = latLong)
        model.loadBenefitsWithLocation(latLong.latitude, latLong.longitude, recommendedBenefitsFlow)
    }
}
