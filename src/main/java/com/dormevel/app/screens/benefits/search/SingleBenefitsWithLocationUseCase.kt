/*
 * Pairs one offer with its nearest matching location by combining the offer flow and the location
 * flow for the same offer id into one SingleBenefitWithLocationOfferData. Both sources are queried
 * with the same dbrOfferId, and the location lookup also uses the given coordinates and optional
 * zip code.
 */
package com.dormevel.app.screens.benefits.search

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.getData
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.benefits.model.SingleBenefitWithLocationOfferData
import com.dormevel.app.screens.benefits.viewAll.BenefitLocationsUseCase
import com.dormevel.app.screens.benefits.viewAll.BenefitsOfferUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class SingleBenefitsWithLocationUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val benefitLocationsUseCase: BenefitLocationsUseCase,
    private val benefitsOfferUseCase: BenefitsOfferUseCase
) {
    fun getBenefitWithLocation(
        latitude: Double,
        longitude: Double,
        zipCode: String? = null,
        dbrOfferId: String = ""
    ): Flow<SingleBenefitWithLocationOfferData> {
        // combine emits nothing until both flows have emitted once, then re-pairs the latest
        // values whenever either emits again, so one offer result and two location results give
        // two outputs.
        return benefitsOfferUseCase.getBenefitOffer(dbrOfferId).combine(
            benefitLocationsUseCase.getOfferLocations(
                zipCode,
                latitude,
                longitude,
                dbrOfferId = dbrOfferId
            )
        ) { apiOfferResult, apiLocationsResult ->
            SingleBenefitWithLocationOfferData(
                apiLocationsResult.getData()?.results?.firstOrNull(),
                apiOfferResult.getData()
            )
        }.catch { e ->
            // The error is wrapped but not emitted; the flow simply completes.
            ErrorEntity.GenericError(throwable = e)
        }
    }
}
