/*
 * Contract exposing the same two log calls as single-value flows, so callers collect the wrapped
 * result instead of awaiting it directly.
 */
package com.dormevel.app.data.splunk.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.splunk.dto.SplunkLogRequestDto
import com.dormevel.app.data.splunk.model.SplunkLog
import kotlinx.coroutines.flow.Flow

interface ISplunkRepository {
    suspend fun logError(splunkLogRequestDto: SplunkLogRequestDto): Flow<ApiResult<SplunkLog>>
    suspend fun logInfo(splunkLogRequestDto: SplunkLogRequestDto): Flow<ApiResult<SplunkLog>>
}
