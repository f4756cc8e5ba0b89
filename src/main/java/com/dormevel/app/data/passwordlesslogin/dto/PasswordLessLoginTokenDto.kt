package com.dormevel.app.data.passwordlesslogin.dto

import com.dormevel.app.data.passwordlesslogin.model.PasswordLessLoginToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasswordLessLoginTokenDto(
    @SerialName("token_type") val tokenType: String? = null,
    @SerialName("expires_in") val expiresIn: Int? = null,
    @SerialName("access_token") val accessToken: String? = null,
    val scope: String? = null
)

fun PasswordLessLoginTokenDto.toDomainModel() = PasswordLessLoginToken(tokenType, expiresIn, accessToken, scope)
