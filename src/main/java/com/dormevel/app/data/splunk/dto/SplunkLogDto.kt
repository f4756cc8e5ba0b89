/*
 * Serializable response body carrying results and status as raw strings.
 */
package com.dormevel.app.data.splunk.dto

import kotlinx.serialization.Serializable

@Serializable
data class SplunkLogDto(
    val results: String,
    val status: String
)
