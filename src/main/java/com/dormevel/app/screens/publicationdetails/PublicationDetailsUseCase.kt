/*
 * Wraps the repository's publication details flow and re-emits its Success and Failure results,
 * collecting upstream on the injected IO dispatcher. The ViewModel invokes it with the
 * publication's JSON URL.
 */
package com.dormevel.app.screens.publicationdetails

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.publications.model.PublicationDetails
import com.dormevel.app.data.publications.remote.IPublicationsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class PublicationDetailsUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val publicationsRepository: IPublicationsRepository
) {
    operator fun invoke(url: String): Flow<ApiResult<PublicationDetails>> = channelFlow {
        publicationsRepository.getPublicationDetails(url).collectLatest {
            // trySend never suspends and its result is ignored; any result that is neither Success
            // nor Failure is not forwarded.
            if (it is ApiResult.Success) trySend(ApiResult.Success(it.data))
            if (it is ApiResult.Failure) trySend(ApiResult.Failure(it.error))
        }
    }.flowOn(dispatcher)
}
