/*
 * Serializable record of a page's image URL, page URL and title, each null when omitted.
 */
package com.dormevel.app.data.publications.dto

import kotlinx.serialization.Serializable

@Serializable
data class PublicationPagesDto(
    val imageUrl: String? = null,
    val pageUrl: String? = null,
    val title: String? = null

)
