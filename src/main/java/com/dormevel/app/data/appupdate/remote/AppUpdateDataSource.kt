package com.dormevel.app.data.appupdate.remote

import com.dormevel.app.common.core.aws.AwsUrls
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService
import com.dormevel.app.data.appupdate.dto.AppUpdate
import com.dormevel.app.data.appupdate.dto.toDomainModel

import javax.inject.Inject

class AppUpdateDataSource @Inject constructor(
    private val service: INoTokenServicesShareService, private val urls: AwsUrls
) : IAppUpdateDataSource {

    override suspend fun checkAppUpdate(): ApiResult<AppUpdate> {
        val emptyString = ""
        // A null key is replaced with the local string, so the service call is still made.
        // safeApiCall returns the outcome as an ApiResult.
        val result = safeApiCall { service.checkAppUpdate(urls.contentApiKey ?: emptyString) }
        return when (result) {
            is ApiResult.Success -> {
                ApiResult.Success(data = result.data.toDomainModel())
            }

            is ApiResult.Failure -> {
                result
            }
        }
    }

}
