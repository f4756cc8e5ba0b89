/*
 * Wraps each data source call in a cold flow that emits exactly one result. Nothing is sent until
 * the flow is collected, and every collection makes a new request.
 */
package com.dormevel.app.data.splunk.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.splunk.dto.SplunkLogRequestDto
import com.dormevel.app.data.splunk.model.SplunkLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SplunkRepository @Inject constructor(
    private val splunkDataSource: ISplunkDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : ISplunkRepository {

    override suspend fun logError(splunkLogRequestDto: SplunkLogRequestDto): Flow<ApiResult<SplunkLog>> {
        // flowOn moves the emitting block, and so the network call, onto the injected dispatcher,
        // while collection stays in the caller's context.
        return flow {
            emit(splunkDataSource.logError(splunkLogRequestDto))
        }.flowOn(ioDispatcher)
    }

    override suspend fun logInfo(splunkLogRequestDto: SplunkLogRequestDto): Flow<ApiResult<SplunkLog>> {
        return flow {
            emit(splunkDataSource.logInfo(splunkLogRequestDto))
        }.flowOn(ioDispatcher)
    }
}
