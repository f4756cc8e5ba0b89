/*
 * Declares the calls made against the services share host for saved events and offers, event
 * lists, offer locations, user attributes, rewards activity, terms and error logging. Most take a
 * header map that the caller builds per request. Responses are parsed by Gson, except for the
 * calls typed ResponseBody, which the caller reads itself. Each returned Call runs once, so a
 * retry needs clone().
 */
package com.dormevel.app.network.retrofit

import com.dormevel.app.data.account.dto.BrazeUsersAttributesDto
import com.dormevel.app.model.deals.LocationNotifyResponse
import com.dormevel.app.model.deals.SavedDealsLocationResponse
import com.dormevel.app.model.deals.offers.SavedOfferList
import com.dormevel.app.model.events.SavedEventsList
import com.dormevel.app.model.login.GenericResponse
import com.dormevel.app.model.payment.TermsAndConditions
import com.dormevel.app.model.rewards.RewardsGetActivityResponse
import com.dormevel.app.model.rewards.RewardsStatusBody
import com.dormevel.app.model.rewards.VideoRewardsStatusResponse
import com.dormevel.app.network.apicommunication.model.ApiEvent
import com.dormevel.app.network.apicommunication.model.LogErrorToSplunkResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ServiceShareEndpointInterface {

    /*
    `QueryMap(encoded = true)` passes the query values as they are, without encoding them again.
     */

    @GET("/applications/CoreMobileServices/WSOMobileService/events/user")
    fun savedEventList(@HeaderMap headers: MutableMap<String, String>): Call<SavedEventsList>

    /**
     * Takes only query parameters and no headers. For example, the map {"page": "1"} yields
     * events?page=1, and a value containing & or a space must be percent-encoded beforehand or it
     * will split or break the query.
     */
    @GET("/applications/CoreMobileServices/WSOMobileService/events")
    fun getEventsList(@QueryMap(encoded = true) params: MutableMap<String, String>): Call<ApiEvent.Response>

    @GET("/applications/CoreMobileServices/WSOMobileService/offers/dbr/user")
    fun getSavedBenefits(@HeaderMap headers: MutableMap<String, String>): Call<SavedOfferList>

    @GET("/applications/CoreApi/user/userAttributes")
    fun getBrazeUserAttributes(@HeaderMap headers: MutableMap<String, String>): Call<BrazeUsersAttributesDto>

    @GET("/applications/CoreMobileServices/WSOMobileService/events/categories/v2")
    fun getEventsCategoriesV2(@HeaderMap headers: MutableMap<String, String>): Call<ResponseBody>

    @GET("/applications/CoreMobileServices/WSOMobileService/iap/getTermsAndConditions")
    fun getTermsAndConditions(@HeaderMap headers: MutableMap<String, String>): Call<TermsAndConditions>

    /**
     * offerId is percent-encoded, so an id containing a slash becomes %2F and stays one segment,
     * while params are appended as a raw query string.
     */
    @GET("/applications/CoreMobileServices/WSOMobileService/offers/dbrSetOfferPushPreference/{offerId}")
    fun updatePushNotificationPreference(
        @HeaderMap headers: MutableMap<String, String>,
        @Path("offerId") offerId: String,
        @QueryMap(encoded = true) params: MutableMap<String, String>
    ): Call<GenericResponse>

    /**
     * saveDeal and removeDeal differ only in the path segment before the offer id.
     */
    @GET("/applications/CoreMobileServices/WSOMobileService/offers/dbr/save/{offerId}")
    fun saveDeal(
        @HeaderMap headers: MutableMap<String, String>,
        @Path("offerId") offerId: String
    ): Call<GenericResponse>

    @GET("/applications/CoreMobileServices/WSOMobileService/offers/dbr/remove/{offerId}")
    fun removeDeal(
        @HeaderMap headers: MutableMap<String, String>,
        @Path("offerId") offerId: String
    ): Call<GenericResponse>

    /**
     * Uses the same URL as getLocationsNotifyGeoData below, but the response is parsed into
     * SavedDealsLocationResponse, so each method picks its own model for one endpoint.
     */
    @GET("/applications/CoreMobileServices/WSOMobileService/offers/dbr/locations")
    fun getDealsLocations(@QueryMap(encoded = true) params: MutableMap<String, String>): Call<SavedDealsLocationResponse>

    @GET("/applications/CoreMobileServices/WSOMobileService/offers/dbr/locations")
    fun getLocationsNotifyGeoData(@QueryMap(encoded = true) params: MutableMap<String, String>): Call<LocationNotifyResponse>

    /**
     * The body is serialized to JSON by the Gson converter, and federatedId fills the path after
     * being percent-encoded.
     */
    @POST("/applications/loyalty-catalog/activity/limit/{federatedId}")
    fun getVideoRewardsStatus(
        @Body body: RewardsStatusBody,
        @HeaderMap headers: MutableMap<String, String>,
        @Path("federatedId") federatedId: String,
    ): Call<VideoRewardsStatusResponse>

    /**
     * Sends no headers, unlike the calls around it.
     */
    @GET("/applications/loyalty-catalog/activity/{activityID}")
    fun getActivityDetails(@Path("activityID") activityID: String): Call<RewardsGetActivityResponse>

    /**
     * The RequestBody goes out exactly as built and bypasses Gson, so the caller sets its content
     * type and bytes.
     */
    @POST("/applications/CoreMobileServices/WSOMobileService/logger/log/error")
    fun logError(
        @HeaderMap headers: MutableMap<String, String>?,
        @Body requestBody: RequestBody
    ): Call<LogErrorToSplunkResponse>
}
