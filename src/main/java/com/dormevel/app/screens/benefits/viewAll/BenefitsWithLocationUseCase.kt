/*
 * Builds one stream of data for the benefits view-all screen. It joins three upstream flows (offer
 * locations near a coordinate pair, benefit recommendations and the user's saved benefits) with
 * offers and an id that are read from local storage once per call.
 */
package com.dormevel.app.screens.benefits.viewAll

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.getData
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.model.BenefitsOffersLocationsRequest
import com.dormevel.app.data.benefits.model.BenefitsWithLocationOfferData
import com.dormevel.app.data.benefits.remote.IBenefitsRepository
import com.dormevel.app.data.foundry.FoundryUseCase
import com.dormevel.app.data.foundry.RecommendationType
import com.dormevel.app.data.foundry.model.getRecommendedBenefits
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class BenefitsWithLocationUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val benefitsRepository: IBenefitsRepository,
    private val localDataSource: ILocalDataSource,
    private val foundryUseCase: FoundryUseCase,
) {

    // Combines nearby benefit locations, benefit recommendations and saved benefits;
    // successfully loaded saved benefits are also stored locally.
    suspend fun getBenefitsWithLocation(
        latitude: Double, longitude: Double,
        recommendedFetchType: FetchType
    ): Flow<BenefitsWithLocationOfferData>  {
        // Both stored values are read before combine is set up, so every emission of the returned
        // flow reuses these same two values.
        val federatedId = localDataSource.getFederatedId()
        val benefitsOffers = localDataSource.getBenefitsOffers()
        val doRequest = BenefitsOffersLocationsRequest.LatLong(latitude, longitude)

         // combine emits nothing until all three flows have emitted at least once. After that it
         // reruns the block with the latest value of each whenever any one of them emits, so a
         // source that never emits keeps the result empty.
         return combine(
            benefitsRepository.getBenefitsOffersLocations(doRequest),
            foundryUseCase(recommendedFetchType, listOf(RecommendationType.Benefits())),
            benefitsRepository.getSavedBenefits(federatedId)
        ) { renbeNoResult, recommendations, maybeSavedBenefitsResult ->

                if (maybeSavedBenefitsResult is ApiResult.Success)
                    // This runs on every emission whose saved result is Success, so the same saved
                    // data can be stored again when only another source emits.
                    localDataSource.saveSavedBenefits(maybeSavedBenefitsResult.data)

                // The block reaches this point whatever type each result has, and each result is
                // unwrapped separately with getData.
                BenefitsWithLocationOfferData(
                    benefitsOffers,
                    renbeNoResult.getData(),
                    recommendations.getData()?.getRecommendedBenefits(),
                    maybeSavedBenefitsResult.getData()
                )

            }.catch {
                ErrorEntity.GenericError(it)
            }
    }
}
