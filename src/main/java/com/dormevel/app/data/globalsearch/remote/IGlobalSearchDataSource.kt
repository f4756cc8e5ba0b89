/*
 * Contract for a suspending global search that turns a GlobalSearchRequestDto into an ApiResult
 * holding the GlobalSearch domain model.
 */
package com.dormevel.app.data.globalsearch.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.globalsearch.dto.GlobalSearchRequestDto
import com.dormevel.app.data.globalsearch.model.GlobalSearch

interface IGlobalSearchDataSource {
    suspend fun getGlobalSearchResults(globalSearchRequestDto: GlobalSearchRequestDto): ApiResult<GlobalSearch>
}
