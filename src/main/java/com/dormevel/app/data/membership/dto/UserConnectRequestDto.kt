package com.dormevel.app.data.membership.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserConnectRequestDto(
    val dob: String? = null,
    val emailAddress: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val attemptCount: Int? = null,
    val zip: String? = null,
)
