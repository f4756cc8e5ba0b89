/*
 * A Retrofit interface that fetches locations with a GET request, using the search string as the
 * final path segment.
 */
package com.dormevel.app.data.locationsforfeed.remote

import com.dormevel.app.data.locationsforfeed.dto.LocationsResultDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ILocationsForFeedService {
    /**
     * Retrofit URL-encodes the searchFactor path value, so spaces or slashes in the search text
     * are escaped instead of adding path segments.
     */
    @GET("/applications/CoreMobileServices/WSOMobileService/locations/{searchFactor}")
    suspend fun getLocationsForFeed(@Path("searchFactor") searchFactor: String): Response<LocationsResultDto>
}
