/*
 * Implements the data source by calling the service through safeApiCall and converting a
 * successful log DTO into the domain model. Failures are passed back unchanged, so callers get the
 * mapped type only on success.
 */
package com.dormevel.app.data.splunk.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.splunk.dto.SplunkLogRequestDto
import com.dormevel.app.data.splunk.dto.toDomainModel
import com.dormevel.app.data.splunk.model.SplunkLog
import javax.inject.Inject

class SplunkDataSource @Inject constructor(
    private val splunkService: ISplunkService,
) : ISplunkDataSource {

    override suspend fun logError(splunkLogRequestDto: SplunkLogRequestDto): ApiResult<SplunkLog> {
        // The when covers Success and Failure; only the Success branch builds a new result,
        // because its data changes type from DTO to model.
        return when (val res = safeApiCall { splunkService.logError(splunkLogRequestDto) }) {
            is ApiResult.Success -> ApiResult.Success(res.data.toDomainModel())
            is ApiResult.Failure -> res
        }
    }

    override suspend fun logInfo(splunkLogRequestDto: SplunkLogRequestDto): ApiResult<SplunkLog> {
        return when (val res = safeApiCall { splunkService.logInfo(splunkLogRequestDto) }) {
            is ApiResult.Success -> ApiResult.Success(res.data.toDomainModel())
            is ApiResult.Failure -> res
        }
    }
}
