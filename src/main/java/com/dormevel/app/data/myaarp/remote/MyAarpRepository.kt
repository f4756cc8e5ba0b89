/*
 * Wraps the data-source call in a cold flow that emits exactly one ApiResult and runs upstream on
 * the injected dispatcher.
 */
package com.dormevel.app.data.myaarp.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.myaarp.dto.NextBestRequestDto
import com.dormevel.app.data.myaarp.model.NextBestExperienceResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MyAarpRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: IMyAarpDataSource,
) : IMyAarpRepository {

    /**
     * Nothing runs until the flow is collected, and each new collection repeats the network call.
     */
    override suspend fun getNextBestExperience(nextBestRequestDto: NextBestRequestDto): Flow<ApiResult<NextBestExperienceResponse>> =
        flow {
            // flowOn moves this emission onto the dispatcher, so a collector on the main thread is
            // not blocked.
            emit(dataSource.getNextBestExperience(nextBestRequestDto))
        }.flowOn(dispatcher)
}
