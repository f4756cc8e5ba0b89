/*
 * Wraps each data source call in a cold flow that emits once and runs on the injected dispatcher,
 * so callers get the ApiResult by collecting rather than by awaiting it directly.
 */
package com.dormevel.app.data.meltatec.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.meltatec.dto.MeltaTecSecureRequestDto
import com.dormevel.app.data.meltatec.model.MeltaTecInit
import com.dormevel.app.data.meltatec.model.MeltaTecSecure
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MeltaTecRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: IMeltaTecDataSource,
) : IMeltaTecRepository {
    /**
     * Nothing is sent when this returns. Each collection runs the block again and issues a new
     * request, and flowOn moves that upstream work onto dispatcher while the collector stays in
     * its own context.
     */
    override suspend fun initMeltaTecAction(meltaTecSecureRequestDto: MeltaTecSecureRequestDto): Flow<ApiResult<MeltaTecInit>> =
        flow { emit(dataSource.initMeltaTecAction(meltaTecSecureRequestDto)) }.flowOn(dispatcher)

    /**
     * Behaves the same way as initMeltaTecAction, running once per collection, but emits the
     * secure result instead.
     */
    override suspend fun secureMeltaTecAction(meltaTecSecureRequestDto: MeltaTecSecureRequestDto): Flow<ApiResult<MeltaTecSecure>> =
        flow { emit(dataSource.secureMeltaTecAction(meltaTecSecureRequestDto)) }.flowOn(dispatcher)
}
