/*
 * Declares the Retrofit HTTP calls for benefits as suspend functions: offer locations near a zip
 * code or coordinates, a user's saved benefits, a reminder push message, recommended benefits and
 * a full-text benefit search. Each call returns a Retrofit Response, so callers check the status
 * code and body themselves. Relative paths resolve against the Retrofit base URL. Two calls give
 * absolute URLs and reach other hosts. Default header values are evaluated on each call.
 */
package com.dormevel.app.data.benefits.remote

import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.data.benefits.dto.BenefitSearchDto
import com.dormevel.app.data.benefits.dto.BenefitsOffersLocationsDto
import com.dormevel.app.data.benefits.dto.BenefitsSearchRequestDto
import com.dormevel.app.data.benefits.dto.RecommendedBenefitsDto
import com.dormevel.app.data.benefits.dto.RecommendedBenefitsRequestDto
import com.dormevel.app.data.benefits.dto.SavedBenefitsDto
import com.dormevel.app.data.benefits.geofence.PushMessageRequestDto
import com.dormevel.app.data.benefits.geofence.PushMessageResponseDto
import com.dormevel.app.screens.join.paymentinformation.UserAgent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface IBenefitsService {

    /**
     * Every query parameter is nullable, and Retrofit leaves out a query parameter whose value is
     * null. A caller may pass only zip or only latlng, and radius falls back to "25" unless it is
     * overridden.
     */
    @GET("applications/CoreMobileServices/WSOMobileService/offers/dbr/locations")
    suspend fun getBenefitsOffersLocations(
        @Query("zip") zipcode: String? = null,
        @Query("latlng") latlng: String? = null,
        @Query("radius") radius: String? = "25"
    ): Response<BenefitsOffersLocationsDto>

    /**
     * This method is deprecated and will be removed once the refactoring of benefits module is done.
     */
    @Deprecated(
        "Will be deprecated once the refactoring of benefits module is done. fun getBenefitsOffersLocations will be used instead."
    )
    /**
     * Unlike the call above, all four parameters are required, including dbrOfferId, which filters
     * the locations to one offer.
     */
    @GET("applications/CoreMobileServices/WSOMobileService/offers/dbr/locations")
    suspend fun getOfferLocations(
        @Query("zip") zipcode: String,
        @Query("latlng") latlng: String,
        @Query("radius") radius: String,
        @Query("dbrOfferId") dbrOfferId: String
    ): Response<BenefitsOffersLocationsDto>

    /**
     * The access token is read from ApiHeader when no token is passed, and Retrofit skips a header
     * whose value is null.
     */
    @GET("applications/CoreMobileServices/WSOMobileService/offers/dbr/user")
    suspend fun getSavedBenefits(
        @Header("accesstoken") token: String? = ApiHeader.accessToken,
        @Header("fedid") federatedId: String
    ): Response<SavedBenefitsDto>

    /**
     * Because of the leading slash, Retrofit resolves this path from the root of the base URL's
     * host and drops any path segments in the base URL.
     */
    @POST("/applications/CoreMobileServices/WSOMobileService/push/message")
    suspend fun triggerBenefitReminderNotification(
        @Header("accesstoken") token: String? = ApiHeader.accessToken,
        @Header("fedid") federatedId: String,
        @Body pushMessageRequestDto: PushMessageRequestDto
    ): Response<PushMessageResponseDto>

    /**
     * The absolute URL bypasses the base URL, and the User-Agent header defaults to the value held
     * by UserAgent.
     */
    @POST("https://api-gateway.example/prod/palantir-services/getOffers")
    suspend fun getRecommendedBenefits(
        @Header("User-Agent") userAgent: String? = UserAgent.userAgent,
        @Body recommendedBenefitsRequestDto: RecommendedBenefitsRequestDto
    ): Response<RecommendedBenefitsDto>

    /**
     * The Authorization header and organizationId default to fixed values, so callers normally
     * pass only the search request body.
     */
    @POST("https://platform.cloud.coveo.com/rest/search/v2")
    suspend fun getBenefitSearchResult(
        @Header("Authorization") token: String? = "Bearer YOUR_COVEO_API_KEY",
        @Query("organizationId") organizationId: String = "YOUR_COVEO_ORGANIZATION_ID",
        @Body benefitsSearchRequestDto: BenefitsSearchRequestDto
    ): Response<BenefitSearchDto>
}
