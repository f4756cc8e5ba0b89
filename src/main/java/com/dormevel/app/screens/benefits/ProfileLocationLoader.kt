/*
 * Reads the stored user profile, derives a location name from it and sets it on the view model,
 * without loading any benefits.
 */
package com.dormevel.app.screens.benefits

class ProfileLocationLoader(
    private val model: BenefitsViewModel
) {
    suspend operator fun invoke() {
        val userProfile = model.localDataSource.getUserProfile()
        val locationName = model.userOptedLocationHelper
            .getLocationNameFromUserProfile(userProfile)
        model.updateLocation(locationName = locationName)
    }
}
