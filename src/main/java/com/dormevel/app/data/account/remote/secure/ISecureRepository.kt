/*
 * Exposes the token fetch and the session check as Flows of ApiResult, built by suspend functions
 * that must run in a coroutine.
 */
package com.dormevel.app.data.account.remote.secure

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dto.AuthToken

import kotlinx.coroutines.flow.Flow

interface ISecureRepository {
    suspend fun getAuthToken(sidCookie: String, federatedId: String): Flow<ApiResult<AuthToken>>
    suspend fun validateUserProfileSession(sidCookie: String, federatedId: String): Flow<ApiResult<Unit>>
}
