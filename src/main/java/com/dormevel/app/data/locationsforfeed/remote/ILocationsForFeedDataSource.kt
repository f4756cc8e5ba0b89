/*
 * Declares the data-source contract: given a search string, it returns locations wrapped in an
 * ApiResult.
 */
package com.dormevel.app.data.locationsforfeed.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.locationsforfeed.model.LocationsResult

interface ILocationsForFeedDataSource {
    suspend fun getLocationsForFeed(searchFactor: String): ApiResult<LocationsResult>
}
