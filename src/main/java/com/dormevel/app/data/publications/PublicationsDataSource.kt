/*
 * Fetches publication details through the injected service and hands back an ApiResult. Successful
 * payloads are mapped to the domain model, and failures pass through untouched.
 */
package com.dormevel.app.data.publications

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall

import javax.inject.Inject

class PublicationsDataSource @Inject constructor(
    private val service: IPublicationsService
) : IPublicationsDataSource {

    override suspend fun getPublicationDetails(url: String): ApiResult<PublicationDetailsResponse> {
        // Only the Success branch is converted; a Failure is returned as the same object, so
        // callers see the error produced by safeApiCall.
        return when (val result = safeApiCall { service.getPublicationDetails(url) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }
}
