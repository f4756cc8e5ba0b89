/*
 * Fetches benefit-offer locations and publishes them through a shared result stream instead of the
 * returned flow. Collecting the flow from invoke runs the repository call on the injected
 * dispatcher and re-emits each Success or Failure into benefitsOffersLocationsResult.
 */
package com.dormevel.app.screens.benefits.usecases

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.model.BenefitLocations
import com.dormevel.app.data.benefits.model.BenefitsOffersLocationsRequest
import com.dormevel.app.data.benefits.remote.IBenefitsRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BenefitsOffersLocationsUseCase(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val benefitsRepository: IBenefitsRepository,
) {

    /**
     * A replay of one gives the latest result to collectors that subscribe after it was emitted.
     */
    val benefitsOffersLocationsResult: MutableSharedFlow<ApiResult<BenefitLocations>> =
        MutableSharedFlow(1)

    /**
     * The returned flow emits nothing itself, so it must be collected to start the request, and
     * results are read from benefitsOffersLocationsResult.
     */
    operator fun invoke(
        benefitsLocationsRequest: BenefitsOffersLocationsRequest
    ): Flow<ApiResult<BenefitLocations>> = flow<ApiResult<BenefitLocations>> {
        // Repository values that are neither Success nor Failure are dropped.
        benefitsRepository.getBenefitsOffersLocations(benefitsLocationsRequest).collectLatest {
            if (it is ApiResult.Success) {
                benefitsOffersLocationsResult.emit(ApiResult.Success(it.data))
            }
            if (it is ApiResult.Failure) {
                benefitsOffersLocationsResult.emit(ApiResult.Failure(it.error))
            }
        }
    }.flowOn(dispatcher)

}
