package com.dormevel.app.data.publications

/**
 * Mirrors the DTO fields; page URLs arrive already passed through buildNowAppUrl.
 */
data class PublicationDetailsResponse(
    val numberOfPages: String? = null,
    val imageUrl: String? = null,
    val dateString: String? = null,
    val publicationPages: List<PublicationPages>? = null
)
