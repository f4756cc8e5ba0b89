/*
 * Serializable cookie record; every field defaults to null, so keys missing from the input decode
 * without error.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class CookyDto(
    val name: String? = null,
    val value: String? = null,
    val path: String? = null,
    val domain: String? = null,
    val expires: Int? = null
)
