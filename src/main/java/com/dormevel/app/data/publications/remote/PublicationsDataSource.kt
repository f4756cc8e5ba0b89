package com.dormevel.app.data.publications.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.remote.coveo.ICoveoService
import com.dormevel.app.data.publications.dto.PublicationsSearchRequestDto
import com.dormevel.app.data.publications.dto.toDomainModel
import com.dormevel.app.data.publications.model.PublicationDetails
import com.dormevel.app.data.publications.model.PublicationsSearch
import javax.inject.Inject

class PublicationsDataSource @Inject constructor(
    private val service: IPublicationsService,
    private val coveoService: ICoveoService
) : IPublicationsDataSource {

    override suspend fun getPublicationDetails(url: String): ApiResult<PublicationDetails> {
        // The url is bound to the service's @Url parameter, so it sets the request address itself
        // instead of filling a path under a fixed endpoint.
        return when (val resultDto = safeApiCall { service.getPublicationDetails(url) }) {
            is ApiResult.Success -> ApiResult.Success(resultDto.data.toDomainModel())
            is ApiResult.Failure -> resultDto
        }
    }

    override suspend fun getPublicationsSearchResults(
        publicationsSearchRequestDto: PublicationsSearchRequestDto
    ): ApiResult<PublicationsSearch> {
        return when (
            val resultDto =
                safeApiCall {
                    coveoService.getPublicationSearchResults(
                        publicationsSearchRequestDto = publicationsSearchRequestDto
                    )
                }
        ) {
            is ApiResult.Success -> ApiResult.Success(resultDto.data.toDomainModel())
            is ApiResult.Failure -> resultDto
        }
    }
}
