/*
 * Serializable form of a person record with the same four fields as Records.
 */
package com.dormevel.app.data.membership.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let an absent key decode as null.
 */
@Serializable
data class RecordsDto(
    @SerialName("firstName")
    val firstName: String? = null,
    @SerialName("lastInitial")
    val lastInitial: String? = null,
    @SerialName("personId")
    val personId: String? = null,

    @SerialName("obfuscatedAccountNumber")
    val obfuscatedAccountNumber: String? = null,

)
