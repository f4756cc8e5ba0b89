/*
 * Implements ISecureDataSource over two Retrofit services, one for each endpoint. Each call runs
 * through safeApiCall, a success is mapped into the domain result, and a failure is passed through
 * unchanged.
 */
package com.dormevel.app.data.account.remote.secure

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.dto.AuthToken
import com.dormevel.app.data.account.dto.toDomainModel

import javax.inject.Inject

class SecureDataSource @Inject constructor(
    private val service: ISecureAuthTokenService,
    private val secureUnAuthService: ISecureNoTokenService,
) : ISecureDataSource {
    /**
     * Only the federatedId and sid headers are passed, so Authorization falls back to the
     * service's default token.
     */
    override suspend fun getAuthToken(sidCookie: String, federatedId: String): ApiResult<AuthToken> = safeApiCall { service.getAuthToken(federatedId = federatedId, sidCookie = sidCookie) }.let { result ->
        when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    /**
     * The success data is dropped and replaced by Unit, so callers see only whether the session
     * check passed.
     */
    override suspend fun validateUserProfileSession(sidCookie: String, federatedId: String): ApiResult<Unit> = safeApiCall { secureUnAuthService.validateUserProfileSession(federatedId = federatedId, sidCookie = sidCookie) }.let { result ->
        when (result) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Failure -> result
        }
    }
}
