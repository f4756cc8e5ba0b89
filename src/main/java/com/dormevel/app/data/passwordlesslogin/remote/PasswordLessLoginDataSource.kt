/*
 * Runs the service call inside safeApiCall and converts a successful DTO body into the
 * PasswordLessCheck model. Failures are passed on unchanged. It sits between the Retrofit service
 * and the repository, which wraps its result in a Flow.
 */
package com.dormevel.app.data.passwordlesslogin.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.passwordlesslogin.dto.PasswordLessCheckDto
import com.dormevel.app.data.passwordlesslogin.dto.PasswordLessCheckRequestDto
import com.dormevel.app.data.passwordlesslogin.dto.toDomainModel
import com.dormevel.app.data.passwordlesslogin.model.PasswordLessCheck
import javax.inject.Inject

class PasswordLessLoginDataSource @Inject constructor(
    private val passwordLessLoginService: IPasswordLessLoginService
) : IPasswordLessLoginDataSource {
    override suspend fun passwordLessCheck(
        token: String,
        passwordLessCheckRequestDto: PasswordLessCheckRequestDto
    ): ApiResult<PasswordLessCheck> =
        when (
            val response =
                safeApiCall { passwordLessLoginService.passwordLessCheck(token, passwordLessCheckRequestDto) }
        ) {
            is ApiResult.Success ->
                ApiResult.Success((response.data as PasswordLessCheckDto).toDomainModel())
            is ApiResult.Failure -> response
        }
}
