/*
 * Converts a recommendations result into a recommended-benefits result and passes it, as a
 * one-item flow, to the callback given at construction.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.model.RecommendedBenefits
import com.dormevel.app.data.foundry.model.Recommendations
import com.dormevel.app.data.foundry.model.getRecommendedBenefits
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class RecommendedBenefitsMapper(
    private val collectFlow: suspend (Flow<ApiResult<RecommendedBenefits>>) -> Unit,
) {
    suspend operator fun invoke(results: ApiResult<Recommendations>) {
        // A failure is rebuilt with the same error so it carries the new result type. A success
        // has its data converted by getRecommendedBenefits.
        val result = when (results) {
            is ApiResult.Failure -> ApiResult.Failure(results.error)
            is ApiResult.Success -> ApiResult.Success(
                getRecommendedBenefits(
                    results.data,
                ),
            )
        }

        // flowOf emits this single result and completes, so the callback sees exactly one value.
        // invoke suspends until the callback returns.
        collectFlow(flowOf(result))
    }
}
