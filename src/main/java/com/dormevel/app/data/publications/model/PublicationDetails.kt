/*
 * Publication summary with page count stored as text, an image, date text and optional pages, all
 * defaulting to null.
 */
package com.dormevel.app.data.publications.model

data class PublicationDetails(
    val numberOfPages: String? = null,
    val imageUrl: String? = null,
    val dateString: String? = null,
    val publicationPages: List<PublicationPages>? = null
)
