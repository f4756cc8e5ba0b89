/*
 * Triggers the benefits offer locations use case for a zip code and suspends until its flow
 * completes.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.data.benefits.model.BenefitsOffersLocationsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class ZipCodeLocationLoader(
    private val zipCode: String?,
    private val viewModel: BenefitsCategoriesViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null zip code makes no request, and any values the flow emits are discarded.
        zipCode?.let { zip ->
            viewModel.benefitsOffersLocationsUseCase.invoke(BenefitsOffersLocationsRequest.ZipCode(zip)).collect()
        }
    }
}
