/*
 * Declares the check as a Flow of ApiResult, so callers collect the outcome instead of getting it
 * directly. The implementation decides the dispatcher.
 */
package com.dormevel.app.data.passwordlesslogin.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.passwordlesslogin.dto.PasswordLessCheckRequestDto
import com.dormevel.app.data.passwordlesslogin.model.PasswordLessCheck
import kotlinx.coroutines.flow.Flow

interface IPasswordLessLoginRepository {
    suspend fun passwordLessCheck(
        token: String,
        passwordLessCheckRequestDto: PasswordLessCheckRequestDto
    ): Flow<ApiResult<PasswordLessCheck>>
}
