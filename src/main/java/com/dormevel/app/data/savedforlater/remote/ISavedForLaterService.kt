/*
 * Retrofit API for the saved-for-later endpoints: add and remove are POSTs, update is a PUT and
 * fetch is a POST that returns a list DTO. Every call sends an accesstoken header and a fedid
 * header with a SavedForLaterRequestDto body. Each call returns a Retrofit Response, so HTTP error
 * codes come back as unsuccessful responses rather than exceptions.
 */
package com.dormevel.app.data.savedforlater.remote

import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.data.savedforlater.dto.SavedForLaterDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterItemsDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterRequestDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface ISavedForLaterService {

    @POST("/applications/CoreMobileServices/WSOMobileService/saveforlater/add")
    suspend fun addToSavedForLater(
        @Header("accesstoken") token: String? = ApiHeader.accessToken,
        @Header("fedid") fedId: String?,
        @Body saveEventRequest: SavedForLaterRequestDto,
    ): Response<SavedForLaterDto>

    @POST("/applications/CoreMobileServices/WSOMobileService/saveforlater/remove")
    suspend fun removeFromSaveForLater(
        @Header("accesstoken") token: String? = ApiHeader.accessToken,
        @Header("fedid") fedId: String?,
        @Body saveEventRequest: SavedForLaterRequestDto,
    ): Response<SavedForLaterDto>

    @PUT("/applications/CoreMobileServices/WSOMobileService/saveforlater/update")
    suspend fun updateSavedForLater(
        @Header("accesstoken") token: String? = ApiHeader.accessToken,
        @Header("fedid") fedId: String?,
        @Body saveEventRequest: SavedForLaterRequestDto
    ): Response<SavedForLaterDto>

    /**
     * Unlike the other three paths, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path instead of the host root.
     */
    @POST("applications/CoreMobileServices/WSOMobileService/saveforlater/fetch")
    suspend fun fetchSavedForLater(
        @Header("accesstoken") token: String? = ApiHeader.accessToken,
        @Header("fedid") fedId: String,
        @Body savedForLaterRequestDto: SavedForLaterRequestDto
    ): Response<SavedForLaterItemsDto>
}
