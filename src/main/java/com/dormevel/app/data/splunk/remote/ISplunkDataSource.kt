/*
 * Contract for sending a log request at error or info level and getting back a wrapped result that
 * holds the mapped log model.
 */
package com.dormevel.app.data.splunk.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.splunk.dto.SplunkLogRequestDto
import com.dormevel.app.data.splunk.model.SplunkLog

interface ISplunkDataSource {
    suspend fun logError(splunkLogRequestDto: SplunkLogRequestDto): ApiResult<SplunkLog>
    suspend fun logInfo(splunkLogRequestDto: SplunkLogRequestDto): ApiResult<SplunkLog>
}
