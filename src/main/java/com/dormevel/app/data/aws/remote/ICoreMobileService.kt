/*
 * Contract for registering a user from a RegisterUserRequest, with the outcome wrapped in
 * ApiResult.
 */
package com.dormevel.app.data.aws.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.model.RegisterUser
import org.dormevel.api.nowinvoker.model.RegisterUserRequest

interface ICoreMobileService {
    suspend fun registerUser(request: RegisterUserRequest): ApiResult<RegisterUser>
}
