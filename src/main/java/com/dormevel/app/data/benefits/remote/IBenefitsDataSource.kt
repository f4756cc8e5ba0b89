package com.dormevel.app.data.benefits.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.dto.BenefitsSearchRequestDto
import com.dormevel.app.data.benefits.model.BenefitLocations
import com.dormevel.app.data.benefits.model.BenefitSearch
import com.dormevel.app.data.benefits.model.BenefitsCategories
import com.dormevel.app.data.benefits.model.BenefitsOffers
import com.dormevel.app.data.benefits.model.SavedBenefits

/**
 * Every call returns a nullable ApiResult, so callers must handle a null result as well as a
 * failed one.
 */
interface IBenefitsDataSource {
    /**
     * Takes no arguments, so the same categories come back whoever asks.
     */
    suspend fun getBenefitsCategory(): ApiResult<BenefitsCategories>

    suspend fun getOfferList(): ApiResult<BenefitsOffers>
    /**
     * This is used to get the list of benefit search result corresponding to user query
     * */
    suspend fun getBenefitsSearchResult(benefitsSearchRequestDto: BenefitsSearchRequestDto): ApiResult<BenefitSearch>

    /**
     * This is used to get list of all nearby location of offers
     * */
    suspend fun getBenefitsOffersLocations(
        zipcode: String? = null,
        latlng: String? = null,
    ): ApiResult<BenefitLocations>

    /**
     * This is used to get location of offers having one dbrId
     * */
     suspend fun getBenefitsOfferLocationForSingleDbrId(
        dbrOfferId: String,
        zipcode: String? = null,
        latlng: String? = null,
    ): ApiResult<BenefitLocations>

    /**
     * This is used to get list of all saved benefit offers
     * */
    suspend fun getSavedBenefits(federatedId: String): ApiResult<SavedBenefits>

}
