/*
 * Serializable call-to-action data with three optional string fields.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any key is absent.
 */
@Serializable
data class UserCallToActionDto(
    val type: String? = null,
    val text: String? = null,
    val action: String? = null
)
