/*
 * Exposes the data source's check as a Flow that emits a single ApiResult. The network call runs
 * on the injected dispatcher.
 */
package com.dormevel.app.data.passwordlesslogin.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.passwordlesslogin.dto.PasswordLessCheckRequestDto
import com.dormevel.app.data.passwordlesslogin.model.PasswordLessCheck
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PasswordLessLoginRepository @Inject constructor(
    private val passwordLessLoginDataSource: IPasswordLessLoginDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : IPasswordLessLoginRepository {
    override suspend fun passwordLessCheck(
        token: String,
        passwordLessCheckRequestDto: PasswordLessCheckRequestDto
    ): Flow<ApiResult<PasswordLessCheck>> {
        // The flow is cold, so nothing is requested until it is collected. Each new collection
        // repeats the request.
        return flow {
            emit(passwordLessLoginDataSource.passwordLessCheck(token, passwordLessCheckRequestDto))
        }.flowOn(ioDispatcher)
    }
}
