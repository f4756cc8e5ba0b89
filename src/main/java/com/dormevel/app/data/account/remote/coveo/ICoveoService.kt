/*
 * Declares a Retrofit service that posts search requests to one endpoint, /rest/search/v2, and
 * decodes each reply into a result type for its content area: news, benefits, events, publications
 * or global search. Every method uses the same path and the same organizationId query parameter,
 * so only the request body type and the expected response type tell the calls apart. Each call is
 * a suspend function returning Response, so a non-2xx status arrives as an unsuccessful Response
 * rather than a thrown exception.
 */
package com.dormevel.app.data.account.remote.coveo

import com.dormevel.app.data.benefits.dto.BenefitSearchDto
import com.dormevel.app.data.benefits.dto.BenefitsSearchRequestDto
import com.dormevel.app.data.events.dto.EventsSearchDto
import com.dormevel.app.data.events.dto.EventsSearchRequestDto
import com.dormevel.app.data.globalsearch.dto.GlobalSearchDto
import com.dormevel.app.data.globalsearch.dto.GlobalSearchRequestDto
import com.dormevel.app.data.news.dto.NewsSearchDto
import com.dormevel.app.data.news.dto.NewsSearchRequestDto
import com.dormevel.app.data.publications.dto.PublicationsSearchDto
import com.dormevel.app.data.publications.dto.PublicationsSearchRequestDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ICoveoService {

    /**
     * When organizationId is omitted, the default string is sent as the query value; each of the
     * five methods repeats the same default, so changing it means changing all of them.
     */
    @POST("/rest/search/v2")
    suspend fun getNewsSearchResults(
        @Query("organizationId") organizationId: String = "YOUR_COVEO_ORGANIZATION_ID",
        @Body newsSearchRequestDto: NewsSearchRequestDto
    ): Response<NewsSearchDto>

    @POST("/rest/search/v2")
    suspend fun getBenefitSearchResult(
        @Query("organizationId") organizationId: String = "YOUR_COVEO_ORGANIZATION_ID",
        @Body benefitsSearchRequestDto: BenefitsSearchRequestDto
    ): Response<BenefitSearchDto>

    @POST("/rest/search/v2")
    suspend fun getEventsSearchResult(
        @Query("organizationId") organizationId: String = "YOUR_COVEO_ORGANIZATION_ID",
        @Body eventsSearchRequestDto: EventsSearchRequestDto
    ): Response<EventsSearchDto>

    @POST("/rest/search/v2")
    suspend fun getPublicationSearchResults(
        @Query("organizationId") organizationId: String = "YOUR_COVEO_ORGANIZATION_ID",
        @Body publicationsSearchRequestDto: PublicationsSearchRequestDto
    ): Response<PublicationsSearchDto>

    @POST("/rest/search/v2")
    suspend fun getGlobalSearchResults(
        @Query("organizationId") organizationId: String = "YOUR_COVEO_ORGANIZATION_ID",
        @Body globalSearchRequestDto: GlobalSearchRequestDto
    ): Response<GlobalSearchDto>
}
