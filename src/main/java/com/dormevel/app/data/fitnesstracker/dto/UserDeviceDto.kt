package com.dormevel.app.data.fitnesstracker.dto

import kotlinx.serialization.Serializable

/**
 * Serialized user device entry; every field is optional and defaults to null.
 */
@Serializable
data class UserDeviceDto(
    val id: Long? = null,
    val belnovelId: String? = null,
    val deviceId: String? = null,
    val deviceType: String? = null,
    val registeredAt: String? = null,
    val deviceAction: String? = null,
)
