/*
 * Declares the Retrofit endpoints for events: listing, details, categories, search and
 * recommendations. Every call is a suspend function returning a Response wrapper, so HTTP error
 * codes reach the caller through isSuccessful and errorBody rather than as exceptions. Relative
 * paths resolve against the Retrofit base URL. The search and recommendation calls use absolute
 * URLs, which bypass it.
 */
package com.dormevel.app.data.events.remote

import com.dormevel.app.data.events.dto.EventDetailsDto
import com.dormevel.app.data.events.dto.EventsCategoriesResponseDto
import com.dormevel.app.data.events.dto.EventsDto
import com.dormevel.app.data.events.dto.EventsSearchDto
import com.dormevel.app.data.events.dto.EventsSearchRequestDto
import com.dormevel.app.data.events.dto.RecommendedEventRequestDto
import com.dormevel.app.data.events.dto.RecommendedEventResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IEventsService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments in the base URL. The other relative paths here append to the base path. Query
     * parameters left null are omitted. radius defaults to "20", so it is sent unless the caller
     * passes null explicitly.
     */
    @GET("/applications/CoreMobileServices/WSOMobileService/events/v2")
    suspend fun getAllEvents(
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null,
        @Query("radius") radius: String? = "20",
        @Query("zip") zip: String? = null,
        @Query("latlng") latlng: String? = null
    ): Response<EventsDto>

    /**
     * userId travels as a request header, and sourceName and sourceId fill the path segments,
     * which Retrofit URL-encodes.
     */
    @GET("applications/CoreMobileServices/WSOMobileService/events/event/{sourceName}/{sourceId}")
    suspend fun getEventDetails(
        @Header("userId") userId: String,
        @Path("sourceName") sourceName: String,
        @Path("sourceId") sourceId: String
    ): Response<EventDetailsDto>

    /**
     * Takes no parameters. The request is a plain GET on the base URL plus this path.
     */
    @GET("applications/CoreMobileServices/WSOMobileService/events/categories/v2")
    suspend fun getEventsCategoriesFeed(
    ): Response<EventsCategoriesResponseDto>

    /**
     * The absolute URL overrides the base URL. The Authorization and organizationId defaults apply
     * only when the caller omits them, and a null token leaves the header out.
     */
    @POST("https://platform.cloud.coveo.com/rest/search/v2")
    suspend fun getEventsSearchResult(
        @Header("Authorization") token: String? = "Bearer <COVEO_API_KEY>",
        @Query("organizationId") organizationId:String = "<COVEO_ORGANIZATION_ID>",
        @Body eventsSearchRequestDto: EventsSearchRequestDto
    ): Response<EventsSearchDto>

    /**
     * The request body is serialized by the converter configured on the Retrofit instance.
     */
    @POST("https://events-api.example/prod/palantir-services/events")
    suspend fun getRecommendedEvents(
        @Body recommendedEventRequestDto: RecommendedEventRequestDto
    ): Response<RecommendedEventResponseDto>

}
