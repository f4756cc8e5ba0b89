package com.dormevel.app.data.foundry.dto

import kotlinx.serialization.Serializable

/**
 * A single item in the "requestBundle" array of [RequestData].
 */
@Serializable
data class RequestBundle(
    val componentId: String? = null,
    val count: String? = null,
    val model: String? = null,
    val filter: String? = null
)
