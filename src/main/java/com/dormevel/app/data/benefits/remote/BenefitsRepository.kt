/*
 * Serves benefits data to callers as flows of ApiResult, each running on the injected dispatcher.
 * Offers and categories are handed to fetchData as three pieces: a remote fetch, a callback that
 * saves a successful result locally, and a local read; fetchType decides how these are used.
 * Locations, search and saved benefits are fetched from the remote data source each time their
 * flow is collected. Successful searches are also reported to analytics before the result is
 * emitted.
 */
package com.dormevel.app.data.benefits.remote

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.fetchData
import com.dormevel.app.common.core.extensions.toCommaSeparated
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.dto.BenefitsSearchRequestDto
import com.dormevel.app.data.benefits.model.BenefitLocations
import com.dormevel.app.data.benefits.model.BenefitSearch
import com.dormevel.app.data.benefits.model.BenefitsCategories
import com.dormevel.app.data.benefits.model.BenefitsOffers
import com.dormevel.app.data.benefits.model.BenefitsOffersLocationsRequest
import com.dormevel.app.data.benefits.model.SavedBenefits
import com.dormevel.app.data.benefits.model.getSearchAnalyticsRequestDto
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BenefitsRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: IBenefitsDataSource,
    private val localDataSource: ILocalDataSource,
    private val searchAnalyticsUseCase: SearchAnalyticsUseCase
) : IBenefitsRepository {

    override suspend fun getBenefitOffers(fetchType: FetchType): Flow<ApiResult<BenefitsOffers>> {
        return fetchData(
            fetchType = fetchType,
            fetchRemoteData = { dataSource.getOfferList() },
            onSuccess = { value -> localDataSource.saveBenefitsOffers(value) },
            fetchLocalData = { localDataSource.getBenefitsOffers() },
            dispatcher = dispatcher
        )
    }

    override suspend fun getBenefitsCategories(fetchType: FetchType): Flow<ApiResult<BenefitsCategories>> {
        return fetchData(
            fetchType = fetchType,
            fetchRemoteData = { dataSource.getBenefitsCategory() },
            onSuccess = { value -> localDataSource.saveBenefitsCategories(value) },
            fetchLocalData = { localDataSource.getBenefitsCategories() },
            dispatcher = dispatcher
        )
    }

    override suspend fun getBenefitsOffersLocations(benefitsOffersLocationsRequest: BenefitsOffersLocationsRequest): Flow<ApiResult<BenefitLocations>> {
        return flow {
            // The when is used as a value without an else branch, so the compiler requires a
            // branch for every request subtype; adding a subtype means adding a branch here.
            val result = when (benefitsOffersLocationsRequest) {
                is BenefitsOffersLocationsRequest.LatLong -> {
                    // Latitude and longitude are joined by toCommaSeparated into the single latlng
                    // argument.
                    dataSource.getBenefitsOffersLocations(
                        latlng = benefitsOffersLocationsRequest.latitude.toCommaSeparated(
                            benefitsOffersLocationsRequest.longitude
                        )
                    )
                }

                is BenefitsOffersLocationsRequest.ZipCode -> {
                    dataSource.getBenefitsOffersLocations(
                        benefitsOffersLocationsRequest.zipcode
                    )
                }

                is BenefitsOffersLocationsRequest.LatLongWithOfferDbrId -> {
                    // The DbrId variants call the single-offer endpoint, passing the offer id
                    // along with the same location forms as the general lookup.
                    dataSource.getBenefitsOfferLocationForSingleDbrId(
                        benefitsOffersLocationsRequest.dbrOfferId,
                        latlng = benefitsOffersLocationsRequest.latitude.toCommaSeparated(
                            benefitsOffersLocationsRequest.longitude
                        )
                    )
                }

                is BenefitsOffersLocationsRequest.ZipCodeWithOfferDbrId -> {
                    dataSource.getBenefitsOfferLocationForSingleDbrId(
                        benefitsOffersLocationsRequest.dbrOfferId,
                        benefitsOffersLocationsRequest.zipcode
                    )
                }
            }
            // Each collection emits exactly one value, which is whatever ApiResult the data source
            // returned, including failures.
            emit(result)
        }.flowOn(dispatcher)
    }

    override suspend fun getBenefitsSearchResult(request: BenefitsSearchRequestDto): Flow<ApiResult<BenefitSearch>> {
        return flow {
            val result = dataSource.getBenefitsSearchResult(request)
            // Report successful searches to analytics before emitting the result
            if (result is ApiResult.Success) {
                // A null q or aq is sent to analytics as an empty string.
                result.data.getSearchAnalyticsRequestDto(request.q ?: "", request.aq ?: "").let {
                    // The analytics call runs inside the flow before emit, so the collector only
                    // receives the result after the call returns.
                    searchAnalyticsUseCase(it)
                }
            }
            // Non-success results skip analytics and are emitted unchanged.
            emit(result)
        }.flowOn(dispatcher)
    }

    override suspend fun getSavedBenefits(id:String): Flow<ApiResult<SavedBenefits>> {
        return flow {
            // Because the flow is cold, each new collection makes a fresh request for this id.
            emit(dataSource.getSavedBenefits(id))
        }.flowOn(dispatcher)
    }
}
