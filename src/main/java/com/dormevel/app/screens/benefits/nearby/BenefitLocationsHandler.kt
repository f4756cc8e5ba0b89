/*
 * Applies a nearby-benefit-locations result to the view model. Success stores the returned
 * locations, using an empty list when results is null. Failure stores an empty list and refreshes
 * with shouldFetchBenefits set. Both branches hide the loader.
 */
package com.dormevel.app.screens.benefits.nearby

import android.util.Log
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.model.BenefitLocations

internal suspend fun handleBenefitLocations(
    result: ApiResult<BenefitLocations>,
    renbeNo: RenbeNoViewModel
) {
    if (result is ApiResult.Success) {
        val nearByBenefitData = result.data
        renbeNo.showLoader(false)
        renbeNo.nearByBenefitLocations = nearByBenefitData.results.orEmpty()
        renbeNo.refreshBenefits()
    }
    if (result is ApiResult.Failure) {
        renbeNo.showLoader(false)
        renbeNo.nearByBenefitLocations = emptyList()
        renbeNo.refreshBenefits(shouldFetchBenefits = true)
        Log.d("RenbeNoModel", "Failed something went wrong")
    }
    // Runs for every result, including any ApiResult case that is neither Success nor Failure and
    // so skips both branches.
    renbeNo.checkLocationStatus()
}
