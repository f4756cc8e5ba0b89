/*
 * Contract offering the same two publication lookups as the data source, but wrapping each result
 * in a Flow, so callers collect it rather than await a single value.
 */
package com.dormevel.app.data.publications.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.publications.dto.PublicationsSearchRequestDto
import com.dormevel.app.data.publications.model.PublicationDetails
import com.dormevel.app.data.publications.model.PublicationsSearch
import kotlinx.coroutines.flow.Flow

interface IPublicationsRepository {
    suspend fun getPublicationDetails(url: String): Flow<ApiResult<PublicationDetails>>

    suspend fun getPublicationsSearchResults(
        publicationsSearchRequestDto: PublicationsSearchRequestDto
    ): Flow<ApiResult<PublicationsSearch>>
}
