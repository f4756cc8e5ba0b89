/*
 * Serializable wrapper for a single link whose href may be absent.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

@Serializable
data class EemcLinkDto(
    val href: String? = null,
)
