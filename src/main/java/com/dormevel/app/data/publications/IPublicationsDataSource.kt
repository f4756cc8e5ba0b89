package com.dormevel.app.data.publications

import com.dormevel.app.common.core.network.ApiResult

/**
 * The interface for fetching data for publications.
 */
interface IPublicationsDataSource {
    /**
     * Returns the mapped domain model, wrapped in ApiResult, for the given URL.
     */
    suspend fun getPublicationDetails(url: String): ApiResult<PublicationDetailsResponse>
}
