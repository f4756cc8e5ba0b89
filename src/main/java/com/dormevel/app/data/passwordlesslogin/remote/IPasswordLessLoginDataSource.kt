/*
 * Declares the single suspend call that runs the check with an authorization token and request
 * body, returning the mapped model wrapped in ApiResult.
 */
package com.dormevel.app.data.passwordlesslogin.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.passwordlesslogin.dto.PasswordLessCheckRequestDto
import com.dormevel.app.data.passwordlesslogin.model.PasswordLessCheck

interface IPasswordLessLoginDataSource {
    suspend fun passwordLessCheck(
        token: String,
        passwordLessCheckRequestDto: PasswordLessCheckRequestDto
    ): ApiResult<PasswordLessCheck>
}
