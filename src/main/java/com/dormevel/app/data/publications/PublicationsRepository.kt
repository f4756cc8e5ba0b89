/*
 * Wraps the data source's publication-details call in a cold Flow whose work runs on the injected
 * dispatcher, so each collection emits one ApiResult.
 */
package com.dormevel.app.data.publications

import com.dormevel.app.common.core.network.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PublicationsRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: IPublicationsDataSource
) : IPublicationsRepository {

    /**
     * Nothing is fetched when this returns; the data source is called again every time the
     * returned flow is collected.
     */
    override suspend fun getPublicationDetails(url: String): Flow<ApiResult<PublicationDetailsResponse>> {
        return flow {
            emit(dataSource.getPublicationDetails(url))
        }.flowOn(dispatcher)
    }
}
