/*
 * Declares the repository contract, which hands callers the location lookup for a search string as
 * a Flow of ApiResult.
 */
package com.dormevel.app.data.locationsforfeed.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.locationsforfeed.model.LocationsResult
import kotlinx.coroutines.flow.Flow

interface ILocationsForFeedRepository {
    suspend fun getLocationsForFeed(searchFactor: String): Flow<ApiResult<LocationsResult>>
}
