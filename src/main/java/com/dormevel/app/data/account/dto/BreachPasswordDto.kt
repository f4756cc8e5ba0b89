/*
 * Serializable wire form of the breach check, mapping the capitalized Status and Breach JSON keys
 * onto nullable fields.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("ConstructorParameterNaming", "PropertyName")
@Serializable
data class BreachPasswordDto(
    @SerialName("Status") val status: String? = null,
    @SerialName("Breach") val breach: Boolean? = null,
)
