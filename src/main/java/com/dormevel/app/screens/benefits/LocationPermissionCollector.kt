/*
 * Passes each received coordinate pair straight to the view model's updateLocation, as a callable
 * object that takes a LatLong.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.data.locationpermission.remote.model.LatLong

class LocationPermissionCollector(
    private val model: BenefitsViewModel
) {
    operator fun invoke(latLong: LatLong) {
        model.updateLocation(latLong = latLong)
    }
}
