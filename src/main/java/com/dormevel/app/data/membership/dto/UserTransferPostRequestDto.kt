/*
 * Holds the user-transfer request fields as nullable values, each defaulting to null, so a
 * serialized object may omit any of them.
 */
package com.dormevel.app.data.membership.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserTransferPostRequestDto(
    val accountNumber: String? = null,
    val isSecondaryDOBNull: Boolean? = null,
    val dob: String? = null,
    val primaryPersonId: String? = null,
    val email: String? = null,
    val secondaryPersonId: String? = null,
    val isPrimaryDOBNull: Boolean? = null,
    val personId: String? = null
)
