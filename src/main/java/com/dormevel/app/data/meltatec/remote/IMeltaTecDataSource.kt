/*
 * Declares the remote contract for the two MeltaTec actions; both take the same request DTO and
 * return an ApiResult holding either the init or the secure model.
 */
package com.dormevel.app.data.meltatec.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.meltatec.dto.MeltaTecSecureRequestDto
import com.dormevel.app.data.meltatec.model.MeltaTecInit
import com.dormevel.app.data.meltatec.model.MeltaTecSecure

interface IMeltaTecDataSource {
    suspend fun initMeltaTecAction(meltaTecSecureRequestDto: MeltaTecSecureRequestDto): ApiResult<MeltaTecInit>
    suspend fun secureMeltaTecAction(meltaTecSecureRequestDto: MeltaTecSecureRequestDto): ApiResult<MeltaTecSecure>
}
