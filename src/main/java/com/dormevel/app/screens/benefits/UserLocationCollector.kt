/*
 * Hands each user-chosen location straight to the view model's applyUserOptedLocation, adding no
 * logic of its own.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.screens.changelocation.UserOptedLocation

class UserLocationCollector(private val viewModel: BenefitsViewModel) {
    suspend fun emit(
        userOptedLocation: UserOptedLocation
    ) {
        viewModel.applyUserOptedLocation(userOptedLocation)
    }
}
