/*
 * Decodes a logout response with three optional text fields and converts it to the LogoutUser
 * domain model.
 */
package com.dormevel.app.data.account.dto

import com.dormevel.app.data.account.model.LogoutUser
import kotlinx.serialization.Serializable

@Serializable
data class LogoutUserDto(
    val status: String? = null,
    val results: String? = null,
    val errorMessage: String? = null,
)

/**
 * Copies each field unchanged, so a key absent from the payload reaches LogoutUser as null.
 */
fun LogoutUserDto.toDomainModel() = LogoutUser(
    status = this.status,
    results = this.results,
    errorMessage = this.errorMessage,
)
