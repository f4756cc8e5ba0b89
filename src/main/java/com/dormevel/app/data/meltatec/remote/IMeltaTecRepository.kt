package com.dormevel.app.data.meltatec.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.meltatec.dto.MeltaTecSecureRequestDto
import com.dormevel.app.data.meltatec.model.MeltaTecInit
import com.dormevel.app.data.meltatec.model.MeltaTecSecure
import kotlinx.coroutines.flow.Flow

/**
 * In MeltaTecRepository, each flow emits one ApiResult and sends the request only when collected.
 */
interface IMeltaTecRepository {
    suspend fun initMeltaTecAction(meltaTecSecureRequestDto: MeltaTecSecureRequestDto): Flow<ApiResult<MeltaTecInit>>
    suspend fun secureMeltaTecAction(meltaTecSecureRequestDto: MeltaTecSecureRequestDto): Flow<ApiResult<MeltaTecSecure>>
}
