/*
 * Exposes the data-source lookup as a cold Flow. Its upstream work runs on the injected dispatcher
 * rather than on the collector's context.
 */
package com.dormevel.app.data.locationsforfeed.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.locationsforfeed.model.LocationsResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LocationsForFeedRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: ILocationsForFeedDataSource,
) : ILocationsForFeedRepository {

    override suspend fun getLocationsForFeed(searchFactor: String): Flow<ApiResult<LocationsResult>> =
        flow {
            // Nothing runs until the Flow is collected. Each collection calls the data source
            // again, emits exactly one ApiResult, and then completes.
            emit(dataSource.getLocationsForFeed(searchFactor))
        }.flowOn(dispatcher)
}
