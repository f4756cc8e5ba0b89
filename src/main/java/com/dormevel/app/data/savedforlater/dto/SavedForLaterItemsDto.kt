/*
 * Models a decoded response holding an optional list of saved-for-later items plus status and
 * error text.
 */
package com.dormevel.app.data.savedforlater.dto

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so JSON lacking any key still decodes.
 */
@Serializable
data class SavedForLaterItemsDto(
    val aarpSaveForLater: List<SavedForLaterItemDto>? = null,
    val status: String? = null,
    val statusCode: String? = null,
    val message: String? = null,
    val errorMessage: String? = null
)
