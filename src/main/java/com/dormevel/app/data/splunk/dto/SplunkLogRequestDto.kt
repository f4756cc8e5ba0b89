package com.dormevel.app.data.splunk.dto

import kotlinx.serialization.Serializable

/**
 * Only processId and message are required; fedId and personId default to null.
 */
@Serializable
data class SplunkLogRequestDto(
    val processId: String,
    val message: String,
    val fedId: String? = null,
    val personId: String? = null
)
