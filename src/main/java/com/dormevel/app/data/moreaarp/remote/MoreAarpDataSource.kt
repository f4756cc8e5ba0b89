/*
 * Fetches MoreAarp from the no-token service through safeApiCall, maps a successful response to
 * the domain model and passes failures through unchanged.
 */
package com.dormevel.app.data.moreaarp.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.remote.servicesshare.IAarpNoTokenService
import com.dormevel.app.data.moreaarp.dto.toDomainModel
import com.dormevel.app.data.moreaarp.model.MoreAarp
import javax.inject.Inject

class MoreAarpDataSource @Inject constructor(
    private val service: IAarpNoTokenService
) : IMoreAarpDataSource {
    override suspend fun getMoreAarp(): ApiResult<MoreAarp> {
        return when (val result = safeApiCall { service.getMoreAarp() }) {
            is ApiResult.Success -> {
                ApiResult.Success(result.data.toDomainModel())
            }
            is ApiResult.Failure -> result
        }
    }
}
