/*
 * Runs a global search request through the Coveo service inside safeApiCall, then maps a
 * successful DTO response to the GlobalSearch domain model.
 */
package com.dormevel.app.data.globalsearch.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.remote.coveo.ICoveoService
import com.dormevel.app.data.globalsearch.dto.GlobalSearchRequestDto
import com.dormevel.app.data.globalsearch.dto.toDomainModel
import com.dormevel.app.data.globalsearch.model.GlobalSearch
import javax.inject.Inject

class GlobalSearchDataSource @Inject constructor(
    val coveoService: ICoveoService
) : IGlobalSearchDataSource {

    override suspend fun getGlobalSearchResults(globalSearchRequestDto: GlobalSearchRequestDto): ApiResult<GlobalSearch> {
        val result = safeApiCall {
            coveoService.getGlobalSearchResults(
                globalSearchRequestDto = globalSearchRequestDto
            )
        }
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }
}
