/*
 * Decodes a JSON object whose cookies list may be absent, null, or hold null CookyDto entries.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class WebAuthDto(
    val cookies: List<CookyDto?>? = null
)
