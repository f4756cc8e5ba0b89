/*
 * Serializable address DTO in which every field is optional and defaults to null, so JSON missing
 * any key still decodes with that field left null.
 */
package com.dormevel.app.data.join.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val city: String? = null,
    val countryCode: String? = null,
    val addrLine1: String? = null,
    val addrLine2: String? = null,
    val postalCode: String? = null,
    val state: String? = null
)
