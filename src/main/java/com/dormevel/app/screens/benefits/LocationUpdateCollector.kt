/*
 * Reacts to each new coordinate pair by refreshing the location name and then loading both the
 * benefit locations and the benefits for that same latitude and longitude.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.data.locationpermission.remote.model.LatLong

class LocationUpdateCollector(
    private val model: BenefitsViewModel
) {
    operator fun invoke(latLong: LatLong) {
        // This is called first, so the name update is requested before either load.
        model.updateLocationName(latLong = latLong)
        model.loadBenefitLocations(
            latitude = latLong.latitude,
            longitude = latLong.longitude
        )
        model.loadBenefitsWithLocation(
            latitude = latLong.latitude,
            longitude = latLong.longitude
        )
    }
}
