/*
 * Serializable request body for connecting a user: each field is optional and defaults to null,
 * except numberOfAttemptBefore, which defaults to 0.
 */
package com.dormevel.app.data.membership.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserConnectPostRequestDto(
    val birthday: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val numberOfAttemptBefore: Int? = 0,
    val validThrough: String? = null,
    val zip: String? = null,
)
