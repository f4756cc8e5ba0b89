/*
 * Holds one user record decoded from JSON, mapping snake_case keys such as external_id and
 * custom_attributes onto camelCase properties.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is nullable and defaults to null, so a missing or null key decodes without error.
 */
@Serializable
data class UsersDto(
    @SerialName("external_id")
    val externalID: String? = null,

    @SerialName("braze_id")
    val brazeID: String? = null,

    @SerialName("created_at")
    val createdAt: String? = null,

    @SerialName("custom_attributes")
    val attributes: CustomAttributesDto? = null,
)
