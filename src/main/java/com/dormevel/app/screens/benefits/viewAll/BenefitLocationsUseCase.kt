/*
 * Exposes the repository's offer-location lookup as a flow of ApiResult for the caller to collect.
 * Success results are forwarded as received, Failure results are re-wrapped in a new Failure
 * carrying the same error, and any other ApiResult kind is not forwarded.
 */
package com.dormevel.app.screens.benefits.viewAll

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.model.BenefitLocations
import com.dormevel.app.data.benefits.remote.IBenefitsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

@Deprecated(
    "Will be deprecated once the refactoring of benefits module is done.\n" +
            "BenefitsOffersLocationsUseCase will be used instead."
)
class BenefitLocationsUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val benefitsRepository: IBenefitsRepository
) {

    fun getOfferLocations(
        zipCode: String? = null,
        latitude: Double,
        longitude: Double,
        radius: String? = null,
        dbrOfferId: String = "",
    ): Flow<ApiResult<BenefitLocations>> = channelFlow<ApiResult<BenefitLocations>> {
        // collectLatest cancels the block for an older value when a newer one arrives, but the
        // block never suspends, so each value is still handled.
        benefitsRepository.getOfferLocations(
            zipCode,
            latitude,
            longitude,
            radius,
            dbrOfferId
        ).collectLatest {
            if (it is ApiResult.Success) {
                val data = it.data
                // trySend does not wait; if the channel buffer is full, the value is dropped
                // instead of suspending the collector.
                trySend(it)
            }
            if (it is ApiResult.Failure) {
                trySend(ApiResult.Failure(it.error))
            }

        }
    }
}
