/*
 * Converts the reply DTO to AuthResponse; a null sessionToken becomes empty.
 */
package com.dormevel.app.protection.dto

fun AuthResponseDto.toDomainModel() =
    AuthResponse(
        this.status,
        this.sessionToken.orEmpty(),
        this.errorCode,
        this.accessToken
    )
