/*
 * A kotlinx-serializable record of a saved publication's image, page and publication URLs, titles
 * and type.
 */
package com.dormevel.app.data.savedforlater.dto

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when the input leaves out any of these fields.
 */
@Serializable
data class SavedForLaterPublicationDto(
    val imageUrl: String? = null,
    val pageUrl: String? = null,
    val title: String? = null,
    val publicationUrl: String? = null,
    val type: String? = null,
    val publicationTitle: String? = null,
)
