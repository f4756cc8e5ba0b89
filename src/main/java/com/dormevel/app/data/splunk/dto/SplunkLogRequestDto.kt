package com.dormevel.app.data.splunk.dto

import kotlinx.serialization.Serializable

/**
 * Only processId and message are required; oktaClientId and subId default to null.
 */
@Serializable
data class SplunkLogRequestDto(
    val processId: String,
    val message: String,
    val oktaClientId: String? = null,
    val subId: String? = null
)
