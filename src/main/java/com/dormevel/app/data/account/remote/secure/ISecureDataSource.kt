/*
 * Contract for fetching an auth token and validating a profile session by sid cookie and
 * federatedId, with results wrapped in ApiResult.
 */
package com.dormevel.app.data.account.remote.secure

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dto.AuthToken

interface ISecureDataSource {
    suspend fun getAuthToken(sidCookie: String, federatedId: String): ApiResult<AuthToken>
    suspend fun validateUserProfileSession(sidCookie: String, federatedId: String): ApiResult<Unit>
}
