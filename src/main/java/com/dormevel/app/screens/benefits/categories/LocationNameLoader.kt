/*
 * Handles the case without coordinates: a location name read from the given profile is stored on
 * the view model. Benefits then load without a location, and a separate fetch by zip code starts.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.model.UserProfile
import com.dormevel.app.data.benefits.model.RecommendedBenefits
import kotlinx.coroutines.flow.Flow

internal class LocationNameLoader(
    private val model: BenefitsCategoriesViewModel,
    private val profile: UserProfile,
    private val recommendedBenefitsFlow: Flow<ApiResult<RecommendedBenefits>>,
    private val zipCode: String,
) {

    operator fun invoke() {
        val locationName = model.userOptedLocationHelper.getLocationNameFromUserProfile(profile)
        model.setUserLocation(locationName = locationName)
        model.loadBenefitsWithoutLocation(recommendedBenefitsFlow)
        // The zip code comes from the constructor, not from the profile read above.
        model.fetchBenefitsByZip(zipCode)
    }
}
