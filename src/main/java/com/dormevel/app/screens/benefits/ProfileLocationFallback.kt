/*
 * Sets the location name from the stored user profile, then loads benefits without coordinates and
 * loads benefits for the zip given at construction.
 */
package com.dormevel.app.screens.benefits

import android.util.Log

class ProfileLocationFallback(
    private val model: BenefitsViewModel,
    private val zip: String
) {
    suspend operator fun invoke() {
        val userProfile = model.localDataSource.getUserProfile()
        val locationName = model.userOptedLocationHelper
            .getLocationNameFromUserProfile(userProfile)
        model.updateLocation(locationName = locationName)
        model.loadBenefitsWithoutLocation()
        model.loadBenefitsForZip(zip)
        // This log is reached only after every earlier call returns normally.
        Log.d(TAG, "Failed something went wrong")
    }
}
