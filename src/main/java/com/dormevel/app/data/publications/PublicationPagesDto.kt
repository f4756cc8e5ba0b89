/*
 * Serializable form of a publication page, with the same fields as PublicationPages minus the
 * saved flag.
 */
package com.dormevel.app.data.publications

import kotlinx.serialization.Serializable

@Serializable
data class PublicationPagesDto(
    val imageUrl: String? = null,
    val pageUrl: String? = null,
    val title: String? = null


)
