/*
 * Flow-returning contract for the update check, which AppUpdateRepository implements on top of
 * IAppUpdateDataSource.
 */
package com.dormevel.app.data.appupdate.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.appupdate.dto.AppUpdate

import kotlinx.coroutines.flow.Flow

interface IAppUpdateRepository {

    suspend fun checkAppUpdate(): Flow<ApiResult<AppUpdate>>

}
