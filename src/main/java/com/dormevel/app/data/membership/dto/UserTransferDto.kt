package com.dormevel.app.data.membership.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserTransferDto(
    val connectStatus: String? = null,
)
