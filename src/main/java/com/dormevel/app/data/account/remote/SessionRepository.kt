/*
 * Wraps the session data source's session-validation and auth-token calls in cold flows that each
 * emit a single value. flowOn moves the data-source call and the local profile read onto the
 * injected dispatcher. Nothing runs until a collector subscribes, and each new collection repeats
 * the remote call.
 */
package com.dormevel.app.data.account.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import com.dormevel.app.data.account.dto.AuthToken
import javax.inject.Inject

class SessionRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: ISessionDataSource,
    private val localDataSource: ILocalDataSource
) : ISessionRepository {

  override suspend fun validateUserProfileSession(sidCookie: String, federatedId: String): Flow<Response<Unit>> = flow {
    emit(dataSource.validateUserProfileSession(sidCookie, federatedId))
  }.flowOn(dispatcher)

  /**
   * The token result is emitted exactly as the data source returns it, so success and failure
   * reach the collector unmapped.
   */
  override suspend fun getAuthToken(sidCookie: String, federatedId: String): Flow<ApiResult<AuthToken>> = flow {
    val authTokenResponse = dataSource.getAuthToken(sidCookie, federatedId)

    // The stored profile's uid is read but not compared with the response
    val uid = localDataSource.getUserProfile()?.user?.uid

    emit(authTokenResponse)
  }.flowOn(dispatcher)
}
