/*
 * Serializable publication details shape whose nullable fields all default to null.
 */
package com.dormevel.app.data.publications

import kotlinx.serialization.Serializable

/**
 * Fields absent from the input decode as null.
 */
@Serializable
data class PublicationDetailsDto(
    val numberOfPages: String? = null,
    val imageUrl: String? = null,
    val dateString: String? = null,
    val publicationPages: List<PublicationPagesDto>? = null
)
