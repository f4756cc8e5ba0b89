/*
 * Looks up a single benefit offer by its id within the cached offers list, and repeats the lookup
 * each time the repository's cached offers flow yields a successful result.
 */
package com.dormevel.app.screens.benefits.viewAll

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.benefits.remote.IBenefitsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

class BenefitsOfferUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val benefitsRepository: IBenefitsRepository
) {
    fun getBenefitOffer(dbrOfferId: String?): Flow<ApiResult<Offer?>> = channelFlow {
        // Non-success results are skipped, so nothing is emitted for them.
        benefitsRepository.getBenefitOffers(fetchType = FetchType.CACHE).collectLatest { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    // First matching offer, or null when none matches or when results or offers
                    // are null; a null id matches offers whose id is null.
                    val benefitOfferData =
                        apiResult.data.results?.offers?.find { it.dbrOfferId == dbrOfferId }
                    trySend(ApiResult.Success(benefitOfferData))
                }
                else -> {}
            }
        }
    }
}
