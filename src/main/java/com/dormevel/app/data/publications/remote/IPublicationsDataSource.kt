/*
 * Contract for fetching publication data, one result per call: details by URL and search results
 * by request DTO, each returned as an ApiResult holding a domain model or a failure.
 */
package com.dormevel.app.data.publications.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.publications.dto.PublicationsSearchRequestDto
import com.dormevel.app.data.publications.model.PublicationDetails
import com.dormevel.app.data.publications.model.PublicationsSearch

interface IPublicationsDataSource {
    suspend fun getPublicationDetails(url: String): ApiResult<PublicationDetails>
    suspend fun getPublicationsSearchResults(
        publicationsSearchRequestDto: PublicationsSearchRequestDto
    ): ApiResult<PublicationsSearch>
}
