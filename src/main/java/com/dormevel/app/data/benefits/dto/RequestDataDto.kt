/*
 * Serializable request entry in which count and txid are required, while ecid, konnex and category
 * default to null.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

@Serializable
data class RequestDataDto(
    val ecid: String? = null,
    val konnex: String? = null,
    val count: String,
    val txid: String,
    val category: String? = null,
)
