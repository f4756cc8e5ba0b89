/*
 * Turns a plain query and an advanced query into a search request and hands back the repository's
 * result flow as it is, from a single injected instance.
 */
package com.dormevel.app.screens.benefits.usecases

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.dto.BenefitsSearchRequestDto
import com.dormevel.app.data.benefits.model.BenefitSearch
import com.dormevel.app.data.benefits.remote.IBenefitsRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class BenefitsSearchUseCase @Inject constructor(
    private val benefitsRepository: IBenefitsRepository
) {
    /**
     * When the caller omits numberOfResults it defaults to 500, and the count and both strings go
     * to BenefitsSearchRequestDto.create as given.
     */
    suspend operator fun invoke(
        query: String,
        advancedQuery: String,
        numberOfResults: Int = 500,
    ): Flow<ApiResult<BenefitSearch>> {

        return benefitsRepository.getBenefitsSearchResult(
            BenefitsSearchRequestDto.create(
                query,
                advancedQuery,
                numberOfResults = numberOfResults
            )
        )
    }
}
