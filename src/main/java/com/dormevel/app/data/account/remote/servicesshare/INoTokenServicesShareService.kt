/*
 * Declares suspend Retrofit endpoints for account registration, password reset and breach checks,
 * membership pricing, app version lookup, benefit offer locations, events and wearable trackers.
 * Each call returns Retrofit's Response, so an HTTP error status arrives as a Response with
 * isSuccessful false rather than an exception, while network failures throw from the suspend call.
 * Paths with a leading slash resolve from the base URL's host root, paths without one resolve
 * under the base URL's path, and nullable query parameters left null are left out of the query
 * string.
 */
package com.dormevel.app.data.account.remote.servicesshare

import com.dormevel.app.data.account.dto.BreachPasswordDto
import com.dormevel.app.data.account.dto.MembershipTermsDto
import com.dormevel.app.data.account.dto.PasswordBreachRequestDto
import com.dormevel.app.data.account.dto.PasswordUpdateDto
import com.dormevel.app.data.account.dto.PasswordUpdateRequestDto
import com.dormevel.app.data.account.dto.RegisterUserDto
import com.dormevel.app.data.account.dto.RegisterUserRequestDto
import com.dormevel.app.data.account.dto.ResetPasswordByEmailDto
import com.dormevel.app.data.account.dto.ResetPasswordByEmailRequestDto
import com.dormevel.app.data.appupdate.dto.AppUpdateDto
import com.dormevel.app.data.benefits.dto.SafeGraphBenefitsOfferLocationForSingleDbrIdDto
import com.dormevel.app.data.benefits.dto.SafeGraphBenefitsOffersLocationsDto
import com.dormevel.app.data.meltatec.dto.MeltaTecInitDto
import com.dormevel.app.data.meltatec.dto.MeltaTecSecureDto
import com.dormevel.app.data.meltatec.dto.MeltaTecSecureRequestDto
import com.dormevel.app.data.events.dto.EemcEventDetailsDto
import com.dormevel.app.data.events.dto.EemcEventsDto
import com.dormevel.app.data.events.dto.EventsCategoriesResponseDto
import com.dormevel.app.data.fitnesstracker.dto.WearableFitnessTrackerDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations; the only per-call credential any
 * method declares is checkAppUpdate's x-api-key header.
 */
interface INoTokenServicesShareService {
    /**
     * Unlike resetPasswordByEmail's path, this one starts with a slash, so it ignores any path
     * segment in the base URL.
     */
    @POST("/applications/CoreMobileServices/WSOMobileService/user/registerUser")
    suspend fun registerUser(
        @Body registerUserRequestDto: RegisterUserRequestDto,
    ): Response<RegisterUserDto>

    @POST("applications/CoreMobileServices/WSOMobileService/user/resetpassword")
    suspend fun resetPasswordByEmail(
        @Body resetPasswordByEmailRequestDto: ResetPasswordByEmailRequestDto,
    ): Response<ResetPasswordByEmailDto>

    @POST("applications/CoreApi/user/breached")
    suspend fun checkPasswordBreached(
        @Body passwordBreachRequestDto: PasswordBreachRequestDto,
    ): Response<BreachPasswordDto>

    /**
     * meltaTecInit and meltaTecSecure post the same MeltaTecSecureRequestDto type to two endpoints
     * and decode different response types.
     */
    @POST("/applications/CoreMobileServices/WSOMobileService/user/init")
    suspend fun meltaTecInit(
        @Body meltaTecSecureRequestDto: MeltaTecSecureRequestDto,
    ): Response<MeltaTecInitDto>

    @POST("/applications/CoreMobileServices/WSOMobileService/user/checkIsSecureTran")
    suspend fun meltaTecSecure(
        @Body meltaTecSecureRequestDto: MeltaTecSecureRequestDto,
    ): Response<MeltaTecSecureDto>

    @POST("applications/credentials-manager/api/v1/password-reset/updatePassword")
    suspend fun updatePassword(
        @Body passwordUpdateRequestDto: PasswordUpdateRequestDto,
    ): Response<PasswordUpdateDto>

    /**
     * deviceType defaults to android, so callers normally pass only reason.
     */
    @GET("applications/CoreMobileServices/WSOMobileService/lookup/pricing")
    suspend fun getJoinOrRenewMembershipTerms(
        @Query("reason") reason: String,
        @Query("deviceType") deviceType: String = "android",
        @Query("dt") dt: Boolean = true,
    ): Response<MembershipTermsDto>

    @GET("/applications/CoreMobileServices/WSOMobileService/lookup/currentVersion")
    suspend fun checkAppUpdate(
        @Header("x-api-key") token: String,
    ): Response<AppUpdateDto>

    /**
     * With zipcode and latlng both null the request carries only radius=25, and passing null for
     * radius drops it as well.
     */
    @GET("/dbr/offers")
    suspend fun getBenefitsOffersLocations(
        @Query("zipcode") zipcode: String? = null,
        @Query("latlng") latlng: String? = null,
        @Query("radius") radius: String? = "25",
    ): Response<SafeGraphBenefitsOffersLocationsDto>

    /**
     * A call with only dbrOfferId sends dbrOfferId, radius=25 and limit=1, because the other nulls
     * are omitted.
     */
    @GET("/dbr/offers/locations")
    suspend fun getBenefitsOfferLocationForSingleDbrId(
        @Query("dbrOfferId") dbrOfferId: String? = null,
        @Query("zipcode") zipcode: String? = null,
        @Query("latlng") latlng: String? = null,
        @Query("radius") radius: String? = "25",
        @Query("limit") limit: String? = "1",
    ): Response<SafeGraphBenefitsOfferLocationForSingleDbrIdDto>

    /**
     * The eventType default is sent as one value holding the quoted, comma-separated list exactly
     * as written, URL-encoded by Retrofit.
     */
    @GET("/eemcApi/eemc/events")
    suspend fun getAllEvents(
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null,
        @Query("range") range: String? = "20",
        @Query("address") address: String? = null,
        @Query("coordinates") coordinates: String? = null,
        @Query("tags") tags: String? = "ALL_EVENT_TYPES",
        @Query("eventType") eventType: String? = "'Virtual','In-person','Hybrid','On-Demand'",
    ): Response<EemcEventsDto>

    @GET("applications/CoreMobileServices/WSOMobileService/events/categories/v2")
    suspend fun getEventsCategoriesFeed(): Response<EventsCategoriesResponseDto>

    /**
     * Shares its path with getAllEvents and getEventDetails; with eventCode null the request has
     * no query at all.
     */
    @GET("/eemcApi/eemc/events")
    suspend fun getEventId(
        @Query("eventCode") eventCode: String? = null,
    ): Response<EemcEventsDto>

    /**
     * Same path again, but the body is decoded as EemcEventDetailsDto rather than EemcEventsDto.
     */
    @GET("/eemcApi/eemc/events")
    suspend fun getEventDetails(
        @Query("attendeeEmailId") attendeeEmailId: String? = null,
        @Query ("eventId") eventId: String? = null,
        ): Response<EemcEventDetailsDto>

    /**
     * The absolute URL replaces the base URL, so this call reaches that host whatever the Retrofit
     * instance is built with; belnovelToken goes out as the token query parameter.
     */
    @GET("https://syncmydevice.com")
    suspend fun getWearableFitnessTrackers(
        @Query("token") belnovelToken: String,
        @Query("format") format: String = "json",
    ): Response<List<WearableFitnessTrackerDto>>
}
