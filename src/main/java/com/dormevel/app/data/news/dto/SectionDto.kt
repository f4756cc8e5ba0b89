/*
 * Holds one news section entry decoded by kotlinx.serialization; every field defaults to null, so
 * absent keys decode without error.
 */
package com.dormevel.app.data.news.dto

import kotlinx.serialization.Serializable

@Serializable
data class SectionDto(
    val image: String? = null,
    val canonicalURL: String? = null,
    val contentId: String? = null,
    val link: String? = null,
    val memberOnly: String? = null,
    val title: String? = null,
    val category: String? = null
)
