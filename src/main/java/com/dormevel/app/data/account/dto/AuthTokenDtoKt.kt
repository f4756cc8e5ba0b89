/*
 * Maps the transport token onto the domain AuthToken, copying the value unchanged, null included.
 */
@file:JvmName("AuthTokenDtoKt")

package com.dormevel.app.data.account.dto

fun AuthTokenDto.toDomainModel(): AuthToken {
    return AuthToken(token)
}
