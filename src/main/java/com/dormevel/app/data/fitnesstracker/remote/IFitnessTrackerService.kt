/*
 * Declares the Retrofit endpoints for a user's fitness profile, plus a lookup of wearable
 * trackers. The profile calls put the user id in the fedid path segment and return
 * FitnessProfileDto. Each profile call defaults its Authorization header to ApiHeader.accessToken,
 * a Kotlin default that is evaluated at every call, so it picks up the current token value. A null
 * token leaves the header out.
 */
package com.dormevel.app.data.fitnesstracker.remote

import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.data.fitnesstracker.dto.FitnessDeviceRequestDto
import com.dormevel.app.data.fitnesstracker.dto.FitnessProfileDto
import com.dormevel.app.data.fitnesstracker.dto.WearableFitnessTrackerDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IFitnessTrackerService {

    @GET("applications/loyalty-catalog/user/{fedid}/fitness/profile")
    suspend fun getFitnessProfile(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Path("fedid") fedId: String
    ): Response<FitnessProfileDto>

    @POST("applications/loyalty-catalog/user/{fedid}/fitness/profile/create")
    suspend fun createFitnessProfile(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Path("fedid") fedId: String
    ): Response<FitnessProfileDto>

    /**
     * Only sync sends a request body, which describes the device being linked.
     */
    @POST("applications/loyalty-catalog/user/{fedid}/fitness/profile/sync")
    suspend fun syncFitnessDevice(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Path("fedid") fedId: String,
        @Body fitnessDeviceRequestDto: FitnessDeviceRequestDto
    ): Response<FitnessProfileDto>

    /**
     * Unlike sync, desync sends no body, so only the fedid path segment identifies whose profile
     * changes.
     */
    @POST("applications/loyalty-catalog/user/{fedid}/fitness/profile/desync")
    suspend fun desyncFitnessDevice(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Path("fedid") fedId: String
    ): Response<FitnessProfileDto>

    /**
     * The absolute URL bypasses the base URL and these Authorization defaults. The token goes in
     * the query string, and format defaults to "json".
     */
    @GET("https://syncmydevice.com")
    suspend fun getWearableFitnessTrackers(
        @Query("token") belnovelToken: String,
        @Query("format") format: String = "json"
    ): Response<List<WearableFitnessTrackerDto>>

}
