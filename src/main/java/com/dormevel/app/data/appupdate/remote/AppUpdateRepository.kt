/*
 * Wraps the data source's update check in a Flow that emits one value and runs on the injected
 * dispatcher.
 */
package com.dormevel.app.data.appupdate.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.appupdate.dto.AppUpdate

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AppUpdateRepository(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: IAppUpdateDataSource
) : IAppUpdateRepository {

    override suspend fun checkAppUpdate(): Flow<ApiResult<AppUpdate>> {
        // Nothing runs until the flow is collected. flowOn runs the data-source call on dispatcher
        // rather than in the collector's context.
        return flow { emit(dataSource.checkAppUpdate()) }.flowOn(dispatcher)
    }

}
