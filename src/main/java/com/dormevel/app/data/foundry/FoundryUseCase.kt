/*
 * Fetches recommendations for a set of requested types and returns only the components that were
 * asked for. invoke builds a request from the types and the stored person id, asks the repository
 * for a flow of results, and re-emits each success after filtering and each failure after logging.
 * The same list of types drives both the request bundles and the filter applied to the response,
 * so the two stay in step. All of this runs on the injected IO dispatcher.
 */
package com.dormevel.app.data.foundry

import android.util.Log
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.getChannel
import com.dormevel.app.common.core.utils.getTransactionIdWithoutPrefix
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.foundry.dto.RecommendationsRequestDto
import com.dormevel.app.data.foundry.dto.RequestBundle
import com.dormevel.app.data.foundry.dto.RequestData
import com.dormevel.app.data.foundry.model.Recommendations
import com.dormevel.app.data.foundry.remote.IFoundryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class FoundryUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val foundryRepository: IFoundryRepository,
    private val localDataSource: ILocalDataSource,
) {
    operator fun invoke(
        fetchType: FetchType,
        recommendationTypes: List<RecommendationType>,
    ): Flow<ApiResult<Recommendations>> =
        channelFlow {
            // Building the request suspends on the local data source, so it happens inside the
            // flow and not when invoke is called. Nothing is read until the flow is collected.
            val recommendationsRequestDto =
                buildRequestDto(recommendationTypes = recommendationTypes)

            val recommendedCardsFlow =
                foundryRepository.getRecommendations(
                    fetchType,
                    recommendationsRequestDto,
                )

            // collectLatest cancels work on an older result when a newer one arrives. Only Success
            // and Failure are forwarded, and any other ApiResult case is not emitted.
            recommendedCardsFlow.collectLatest { result ->
                if (result is ApiResult.Success) {
                    val filteredResult = filterResponseBundles(result.data, recommendationTypes)
                    trySend(ApiResult.Success(filteredResult))
                }
                if (result is ApiResult.Failure) {
                    val error = result.error
                    Log.e(TAG, "Failed to fetch recommendations: $error")
                    trySend(ApiResult.Failure(error))
                }
            }
        }.flowOn(ioDispatcher)

    /**
     * Ensures each responseData contains only the requested component responses.
     */
    private fun filterResponseBundles(
        recommendations: Recommendations,
        recommendationTypes: List<RecommendationType>
    ): Recommendations {
        // Example with only rfy-actions requested: a responseData with bundles rfy-actions and
        // rfy-benefits keeps just rfy-actions. One with only rfy-benefits gets a null bundle list,
        // and one whose bundle list is already null is kept as it is. Null responseData entries
        // are dropped by mapNotNull, and a null responseData list stays null.
        val requestedComponentIds = recommendationTypes.map { it.componentId }.toSet()

        val filteredResponses = recommendations.responseData?.mapNotNull { responseData ->
            responseData?.responseBundle?.let { bundles ->
                val filteredBundle = bundles.filter { it?.componentId in requestedComponentIds }
                if (filteredBundle.isNotEmpty()) {
                    responseData.copy(responseBundle = filteredBundle)
                } else {
                    responseData.copy(responseBundle = null)
                }
            } ?: responseData
        }

        return recommendations.copy(responseData = filteredResponses)
    }

    private suspend fun buildRequestDto(
        recommendationTypes: List<RecommendationType>,
    ): RecommendationsRequestDto {
        val senderId = localDataSource.getPersonId()
        return RecommendationsRequestDto(
            requestData =
                listOf(
                    RequestData(
                        channel = getChannel(),
                        requestId = "",
                        transactionId = getTransactionIdWithoutPrefix(),
                        senderId = senderId,
                        requestBundle =
                            toRequestBundles(
                                recommendationTypes = recommendationTypes,
                            ),
                    ),
                ),
        )
    }

    /**
     * Makes one bundle per type, in the order given, copying its component id, count, model and
     * filter.
     */
    private fun toRequestBundles(recommendationTypes: List<RecommendationType>): List<RequestBundle> =
        recommendationTypes.map {
            RequestBundle(
                componentId = it.componentId,
                count = it.count,
                model = it.model,
                filter = it.filter,
            )
        }
}
