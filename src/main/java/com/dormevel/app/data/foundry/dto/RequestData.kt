package com.dormevel.app.data.foundry.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys still decode.
 */
@Serializable
data class RequestData(
    val channel: String? = null,
    val url: String? = null,
    val txid: String? = null,
    val konnex: String? = null,
    val requestBundle: List<RequestBundle>? = null
)
