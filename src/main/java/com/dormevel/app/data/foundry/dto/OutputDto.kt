/*
 * Decodes a response with four optional item lists, and any key missing from the input stays null.
 */
package com.dormevel.app.data.foundry.dto

import kotlinx.serialization.Serializable

@Serializable
data class OutputDto(
    val action: List<ResponseItemDto>? = null,
    val article: List<ResponseItemDto>? = null,
    val offer: List<ResponseItemDto>? = null,
    val event: List<ResponseItemDto>? = null
)
