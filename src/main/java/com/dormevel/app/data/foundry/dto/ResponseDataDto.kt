/*
 * Serializable payload of konnex, txid and response bundles; any missing field decodes as null.
 */
package com.dormevel.app.data.foundry.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResponseDataDto(
    val konnex: String? = null,
    val txid: String? = null,
    val responseBundle: List<ResponseBundleDto>? = null
)
