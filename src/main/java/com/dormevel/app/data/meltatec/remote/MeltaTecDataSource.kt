package com.dormevel.app.data.meltatec.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService
import com.dormevel.app.data.meltatec.dto.MeltaTecSecureRequestDto
import com.dormevel.app.data.meltatec.dto.toDomainModel
import com.dormevel.app.data.meltatec.model.MeltaTecInit
import com.dormevel.app.data.meltatec.model.MeltaTecSecure
import javax.inject.Inject

class MeltaTecDataSource @Inject constructor(
    private val noTokenServicesShareService: INoTokenServicesShareService,
) : IMeltaTecDataSource {
    /**
     * Success and Failure are the two branches handled. A Failure is returned as it is, so its
     * error details reach the caller unchanged, and only the success payload is converted.
     */
    override suspend fun initMeltaTecAction(meltaTecSecureRequestDto: MeltaTecSecureRequestDto): ApiResult<MeltaTecInit> =
        when (val result = safeApiCall { noTokenServicesShareService.meltaTecInit(meltaTecSecureRequestDto) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }

    /**
     * Uses the same wrap-and-map steps as the init action, but calls the secure endpoint and
     * yields MeltaTecSecure.
     */
    override suspend fun secureMeltaTecAction(meltaTecSecureRequestDto: MeltaTecSecureRequestDto): ApiResult<MeltaTecSecure> =
        when (val result = safeApiCall { noTokenServicesShareService.meltaTecSecure(meltaTecSecureRequestDto) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
}
