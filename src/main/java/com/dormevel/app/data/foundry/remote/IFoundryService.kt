/*
 * Retrofit definition of the recommendations POST endpoint, sending the request DTO as the body
 * and returning the raw Response wrapper, which does not throw on HTTP error codes.
 */
package com.dormevel.app.data.foundry.remote

import com.dormevel.app.data.foundry.dto.RecommendationsRequestDto
import com.dormevel.app.data.foundry.dto.RecommendationsResponseDto
import com.dormevel.app.screens.join.paymentinformation.UserAgent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IFoundryService {

    @POST("prod/palantir-services/getRecommendations")
    suspend fun getRecommendations(
        @Header("User-Agent") userAgent: String? = UserAgent.userAgent,
        @Body recommendationsRequestDto: RecommendationsRequestDto
    ): Response<RecommendationsResponseDto>

}
