/*
 * Declares Retrofit suspend calls that fetch benefit offers and categories as raw Responses,
 * leaving status and body checks to callers.
 */
package com.dormevel.app.data.aemservice

import com.dormevel.app.data.benefits.dto.BenefitsCategoriesDto
import com.dormevel.app.data.benefits.dto.BenefitsOffersDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface IAemService {
    @GET("/etc/aarp/dbr/ws.api/v2/list-offers.json")
    suspend fun getBenefits(): Response<BenefitsOffersDto>

    /**
     * Of the two calls, only this one sends the caller-supplied key as a header.
     */
    @GET("/etc/aarp/dbr/ws.api/v1/list-categories.json")
    suspend fun getBenefitsCategories(@Header("x-api-key") token: String): Response<BenefitsCategoriesDto>

}
