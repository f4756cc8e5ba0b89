/*
 * Fetches benefits data from four injected remote services and turns each response into a domain
 * model behind the IBenefitsDataSource contract. Every method wraps exactly one service call in
 * safeApiCall, then rebuilds a Success around the mapped data and hands a Failure back untouched.
 * The class holds no mutable state beyond its injected dependencies, so its methods can be called
 * in any order and independently.
 */
package com.dormevel.app.data.benefits.remote

import com.dormevel.app.common.core.aws.AwsUrls
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.remote.coveo.ICoveoService
import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService
import com.dormevel.app.data.aemservice.IAemService
import com.dormevel.app.data.benefits.dto.BenefitsSearchRequestDto
import com.dormevel.app.data.benefits.dto.toBenefitLocationsDomainModel
import com.dormevel.app.data.benefits.dto.toDomainModel
import com.dormevel.app.data.benefits.model.BenefitLocations
import com.dormevel.app.data.benefits.model.BenefitSearch
import com.dormevel.app.data.benefits.model.BenefitsCategories
import com.dormevel.app.data.benefits.model.BenefitsOffers
import com.dormevel.app.data.benefits.model.SavedBenefits
import com.dormevel.app.data.benefits.model.toDomainModel

import javax.inject.Inject

/**
 * Offers and categories come from the AEM service, search from Coveo, and locations and saved
 * benefits from the two services-share clients.
 */
class BenefitsDataSource @Inject constructor(
    private val aemService: IAemService,
    private val coveoService: ICoveoService,
    private val accessTokenServicesShareService: IAccessTokenServicesShareService,
    private val noTokenServicesShareService: INoTokenServicesShareService,
    private val urls: AwsUrls,
) : IBenefitsDataSource {

    /**
     * Only Success is rebuilt; the Failure instance produced by safeApiCall is returned as is, so
     * callers see its error details unchanged.
     */
    override suspend fun getOfferList(): ApiResult<BenefitsOffers> =
        when (val result = safeApiCall { aemService.getBenefits() }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }

    /**
     * A missing contentApiKey is turned into an empty string by orEmpty, so the request is still
     * sent rather than skipped.
     */
    override suspend fun getBenefitsCategory(): ApiResult<BenefitsCategories> =
        when (val result = safeApiCall { aemService.getBenefitsCategories(urls.contentApiKey.orEmpty()) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }

    /**
     * A null zipcode or latlng is forwarded as null; no default is filled in here.
     */
    override suspend fun getBenefitsOfferLocationForSingleDbrId(
        dbrId: String,
        zipcode: String?,
        latlng: String?
    ): ApiResult<BenefitLocations> =
        when (val result = safeApiCall {
            // Both location methods map through toBenefitLocationsDomainModel, so a single-ID
            // lookup and an area lookup yield the same BenefitLocations type.
            noTokenServicesShareService.getBenefitsOfferLocationForSingleDbrId(
                dbrId,
                zipcode,
                latlng
            )
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toBenefitLocationsDomainModel())
            is ApiResult.Failure -> result
        }

    /**
     * Zipcode and latlng are forwarded as given, including null, with no parsing or range
     * check here.
     */
    override suspend fun getBenefitsOffersLocations(
        zipcode: String?,
        latlng: String?
    ): ApiResult<BenefitLocations> =
        when (val result = safeApiCall { noTokenServicesShareService.getBenefitsOffersLocations(zipcode, latlng) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toBenefitLocationsDomainModel())
            is ApiResult.Failure -> result
        }

    override suspend fun getBenefitsSearchResult(
        benefitsSearchRequestDto: BenefitsSearchRequestDto
    ): ApiResult<BenefitSearch> =
        // The service's first parameter keeps its default value.
        when (val result = safeApiCall {
            // Passing the request by name is what leaves the earlier parameter at its default.
            coveoService.getBenefitSearchResult(benefitsSearchRequestDto = benefitsSearchRequestDto)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }

    override suspend fun getSavedBenefits(
        federatedId: String
    ): ApiResult<SavedBenefits> =
        // The service's first parameter keeps its default value.
        when (val result = safeApiCall { accessTokenServicesShareService.getSavedBenefits(federatedId = federatedId) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
}
