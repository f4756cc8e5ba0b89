/*
 * Exposes the data source's two lookups as cold flows, each emitting exactly one ApiResult.
 * Nothing runs until a flow is collected, and every new collection repeats the network call.
 */
package com.dormevel.app.data.publications.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.publications.dto.PublicationsSearchRequestDto
import com.dormevel.app.data.publications.model.PublicationDetails
import com.dormevel.app.data.publications.model.PublicationsSearch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PublicationsRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: IPublicationsDataSource
) : IPublicationsRepository {

    override suspend fun getPublicationDetails(url: String): Flow<ApiResult<PublicationDetails>> {
        // flowOn(dispatcher) runs the data source call on the injected dispatcher, while the
        // collector receives the emitted result in its own context.
        return flow {
            emit(dataSource.getPublicationDetails(url))
        }.flowOn(dispatcher)
    }

    override suspend fun getPublicationsSearchResults(
        publicationsSearchRequestDto: PublicationsSearchRequestDto
    ): Flow<ApiResult<PublicationsSearch>> {
        return flow {
            emit(dataSource.getPublicationsSearchResults(publicationsSearchRequestDto))
        }.flowOn(dispatcher)
    }
}
