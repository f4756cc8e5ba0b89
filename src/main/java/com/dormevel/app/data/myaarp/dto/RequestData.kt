/*
 * Serializable payload carrying count, ecid and txid, all as required strings.
 */
package com.dormevel.app.data.myaarp.dto

import kotlinx.serialization.Serializable

@Serializable
data class RequestData(
    val count: String,
    val ecid: String,
    val txid: String,
)
