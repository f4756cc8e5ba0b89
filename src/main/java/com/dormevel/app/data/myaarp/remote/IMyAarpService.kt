/*
 * Retrofit service with a single POST call. It returns the raw Response carrying the DTO and
 * leaves error handling and domain mapping to the data source.
 */
package com.dormevel.app.data.myaarp.remote

import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.data.myaarp.dto.NextBestExperienceResponseDto
import com.dormevel.app.data.myaarp.dto.NextBestRequestDto
import com.dormevel.app.screens.join.paymentinformation.UserAgent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IMyAarpService {
    /**
     * The annotation holds an absolute URL, so Retrofit ignores the base URL for this call. Both
     * header defaults are read at each call, and Retrofit omits a header whose value is null.
     */
    @POST("https://nbx-api.example/prod/palantir-services/getNBX")
    suspend fun getNextBestExperience(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Header("User-Agent") userAgent: String? = UserAgent.userAgent,
        @Body nextBestRequestDto: NextBestRequestDto,
    ): Response<NextBestExperienceResponseDto>
}
