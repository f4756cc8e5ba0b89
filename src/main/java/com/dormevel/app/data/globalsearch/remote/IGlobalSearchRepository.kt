/*
 * Contract for global search that returns the ApiResult for a GlobalSearchRequestDto inside a
 * Flow, which callers collect rather than await.
 */
package com.dormevel.app.data.globalsearch.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.globalsearch.dto.GlobalSearchRequestDto
import com.dormevel.app.data.globalsearch.model.GlobalSearch
import kotlinx.coroutines.flow.Flow

interface IGlobalSearchRepository {
    suspend fun getGlobalSearchResults(globalSearchRequestDto: GlobalSearchRequestDto): Flow<ApiResult<GlobalSearch>>
}
