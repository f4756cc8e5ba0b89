/*
 * Wraps two secure data source calls in cold flows that emit one result on the injected
 * dispatcher; a successful auth token response is also saved through the local data source before
 * it is emitted.
 */
package com.dormevel.app.data.account.remote.secure

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.dto.AuthToken
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SecureRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: ISecureDataSource,
    private val localDataSource: ILocalDataSource
) : ISecureRepository {

    override suspend fun getAuthToken(
        sidCookie: String,
        federatedId: String
    ): Flow<ApiResult<AuthToken>> =
        flow {
            // flowOn moves this block onto the dispatcher, and each new collection repeats the
            // network call.
            val response = dataSource.getAuthToken(sidCookie, federatedId)
            // Only a Success is saved, so a failure calls nothing on the local data source; saving
            // before emit means collectors get the result after it is stored.
            if (response is ApiResult.Success) {
                localDataSource.saveAuthResponse(response.data)
            }
            emit(response)
        }.flowOn(dispatcher)

    override suspend fun validateUserProfileSession(
        sidCookie: String,
        federatedId: String
    ): Flow<ApiResult<Unit>> =
        flow {
            // Passes the data source result straight through, with nothing stored locally.
            emit(dataSource.validateUserProfileSession(sidCookie, federatedId))
        }.flowOn(dispatcher)
}
