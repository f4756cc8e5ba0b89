package com.dormevel.app.data.publications

import com.dormevel.app.common.core.network.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * The interface for fetching data for publications.
 */
interface IPublicationsRepository {
    /**
     * Suspends, then returns a Flow that callers collect for the result.
     */
    suspend fun getPublicationDetails(url: String): Flow<ApiResult<PublicationDetailsResponse>>
}
