/*
 * Wraps the data source's search result in a cold Flow that emits exactly one ApiResult, with the
 * data source call made on the injected dispatcher.
 */
package com.dormevel.app.data.globalsearch.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.globalsearch.dto.GlobalSearchRequestDto
import com.dormevel.app.data.globalsearch.model.GlobalSearch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GlobalSearchRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: IGlobalSearchDataSource
) : IGlobalSearchRepository {

    override suspend fun getGlobalSearchResults(globalSearchRequestDto: GlobalSearchRequestDto): Flow<ApiResult<GlobalSearch>> =
        flow {
            emit(dataSource.getGlobalSearchResults(globalSearchRequestDto))
        }.flowOn(dispatcher)
}
