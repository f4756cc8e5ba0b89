package com.dormevel.app.data.account.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import javax.inject.Inject
import retrofit2.Response
import com.dormevel.app.data.account.dto.AuthToken
import com.dormevel.app.data.account.dto.toDomainModel

class SessionDataSource @Inject constructor(private val service: ISessionService) :
    ISessionDataSource {

    // The service's first parameter keeps its default value, so the rest are passed by name.
    override suspend fun validateUserProfileSession(sidCookie: String, federatedId: String): Response<Unit> =
        service.validateUserProfileSession(federatedId = federatedId, sidCookie = sidCookie)

    override suspend fun getAuthToken(sidCookie: String, federatedId: String): ApiResult<AuthToken> {
        // safeApiCall yields Success or Failure. Only a Success payload is mapped to the domain
        // model; a Failure is returned unchanged.
        return when (val result = safeApiCall { service.getAuthToken(federatedId = federatedId, sidCookie = sidCookie) }) {
            is ApiResult.Success -> {
                ApiResult.Success(result.data.toDomainModel())
            }
            is ApiResult.Failure -> result
        }
    }
}
