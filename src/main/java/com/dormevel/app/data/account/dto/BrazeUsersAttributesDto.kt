/*
 * Serializable users list: if the field is missing, it decodes to null.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class BrazeUsersAttributesDto(
    val users: List<UsersDto>? = null
)
