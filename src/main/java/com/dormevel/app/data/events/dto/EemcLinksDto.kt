/*
 * Wraps one optional current link for kotlinx serialization.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

/**
 * A missing current key decodes to null through its default.
 */
@Serializable
data class EemcLinksDto(
    val current: EemcLinkDto? = null
)
