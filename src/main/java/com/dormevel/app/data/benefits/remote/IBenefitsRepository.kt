/*
 * Declares the benefits repository contract. Every call is a suspend function that returns a Flow
 * of ApiResult, so callers collect the emissions instead of getting one result.
 */
package com.dormevel.app.data.benefits.remote

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.dto.BenefitsSearchRequestDto
import com.dormevel.app.data.benefits.model.BenefitLocations
import com.dormevel.app.data.benefits.model.BenefitSearch
import com.dormevel.app.data.benefits.model.BenefitsCategories
import com.dormevel.app.data.benefits.model.BenefitsOffers
import com.dormevel.app.data.benefits.model.BenefitsOffersLocationsRequest
import com.dormevel.app.data.benefits.model.SavedBenefits

import kotlinx.coroutines.flow.Flow

interface IBenefitsRepository {
    suspend fun getBenefitsCategories(fetchType: FetchType): Flow<ApiResult<BenefitsCategories>>
    suspend fun getBenefitOffers(fetchType: FetchType): Flow<ApiResult<BenefitsOffers>>
    suspend fun getBenefitsSearchResult(benefitsSearchRequestDto: BenefitsSearchRequestDto): Flow<ApiResult<BenefitSearch>>
    /**
     * Location lookups take one request object, unlike the data source's separate zipcode, latlng
     * and offer id arguments.
     */
    suspend fun getBenefitsOffersLocations(benefitsOffersLocationsRequest: BenefitsOffersLocationsRequest): Flow<ApiResult<BenefitLocations>>
    suspend fun getSavedBenefits(federatedId: String): Flow<ApiResult<SavedBenefits>>

}
