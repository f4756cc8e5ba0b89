/*
 * Calls the Retrofit service through safeApiCall and maps a successful DTO to the domain
 * LocationsResult. A failure is passed back unchanged, so callers see one ApiResult whether the
 * request succeeded or failed.
 */
package com.dormevel.app.data.locationsforfeed.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.locationsforfeed.dto.LocationsResultDto
import com.dormevel.app.data.locationsforfeed.dto.toDomainModel
import com.dormevel.app.data.locationsforfeed.model.LocationsResult
import javax.inject.Inject

class LocationsForFeedDataSource @Inject constructor(
    private val service: ILocationsForFeedService,
) : ILocationsForFeedDataSource {
    override suspend fun getLocationsForFeed(searchFactor: String): ApiResult<LocationsResult> {
        return when (val result = safeApiCall { service.getLocationsForFeed(searchFactor) }) {
            is ApiResult.Failure -> result
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
        }
    }
}
