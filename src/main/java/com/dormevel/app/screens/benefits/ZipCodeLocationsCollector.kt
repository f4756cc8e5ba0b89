/*
 * Runs the offers-locations use case for a zip code, if one was given, purely for its side
 * effects.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.data.benefits.model.BenefitsOffersLocationsRequest
import kotlinx.coroutines.flow.collect

class ZipCodeLocationsCollector(
    private val zipCode: String?,
    private val viewModel: BenefitsViewModel,
) {
    suspend fun run() {
        if (zipCode != null) {
            // collect() with no action drains the flow, so run suspends until the flow completes;
            // a null zip code makes run return at once.
            viewModel.benefitsOffersLocationsUseCase(BenefitsOffersLocationsRequest.ZipCode(zipCode))
                .collect()
        }
    }
}
