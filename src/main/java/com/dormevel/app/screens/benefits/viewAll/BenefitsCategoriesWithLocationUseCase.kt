/*
 * Joins nearby offer locations, caller-supplied recommendations and the user's saved benefits into
 * one stream of BenefitsWithLocationOfferData. The stored offers and federated id are read once up
 * front. The location and saved-benefits requests are then combined with the recommendations, and
 * each successful saved-benefits result is written back to local storage.
 */
package com.dormevel.app.screens.benefits.viewAll

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.getData
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.model.BenefitsOffersLocationsRequest
import com.dormevel.app.data.benefits.model.BenefitsWithLocationOfferData
import com.dormevel.app.data.benefits.model.RecommendedBenefits
import com.dormevel.app.data.benefits.remote.IBenefitsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class BenefitsCategoriesWithLocationUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val benefitsRepository: IBenefitsRepository,
    private val localDataSource: ILocalDataSource
) {

    suspend fun getBenefitsWithLocation(
        latitude: Double,
        longitude: Double,
        recommendedBenefitsFlow: Flow<ApiResult<RecommendedBenefits>>
    ):
            Flow<BenefitsWithLocationOfferData> {
        // Both stored values are read once per call, so every emitted item reuses this snapshot
        // even if local storage changes later.
        val federatedId = localDataSource.getFederatedId()
        val benefitsOfferResponseDto =
            localDataSource.getBenefitsOffers()

        val benefitsLocationsFlow = benefitsRepository
            .getBenefitsOffersLocations(
                BenefitsOffersLocationsRequest.LatLong(latitude, longitude)
            )

        val proposalStatusFlow = benefitsRepository.getSavedBenefits(federatedId)

        // combine waits until all three flows have emitted at least once, then emits again
        // whenever any one of them emits, using that new value with the latest values of the
        // others.
        return combine(
            benefitsLocationsFlow,
            recommendedBenefitsFlow,
            proposalStatusFlow
        ) { locations, recommended, mergeZipCodeOffers ->
            if (mergeZipCodeOffers is ApiResult.Success) {
                // This runs on every emission whose saved-benefits value is Success, even when
                // another flow triggered it, so the same data can be saved repeatedly.
                localDataSource.saveSavedBenefits(mergeZipCodeOffers.data)
            }

            BenefitsWithLocationOfferData(
                benefitsOfferResponseDto,
                locations.getData(),
                recommended.getData(),
                mergeZipCodeOffers.getData()
            )
        }.catch {
            // Upstream errors end the flow without emitting a value
            ErrorEntity.GenericError(it)
        }
    }
}
