/*
 * Contract for getting app update details as one ApiResult; AppUpdateDataSource implements it.
 */
package com.dormevel.app.data.appupdate.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.appupdate.dto.AppUpdate

interface IAppUpdateDataSource {

    suspend fun checkAppUpdate(): ApiResult<AppUpdate>

}
