/*
 * Serializable shape of one saved-for-later article. Every field is a nullable String that
 * defaults to null, so JSON with missing keys still decodes.
 */
package com.dormevel.app.data.savedforlater.dto

import kotlinx.serialization.Serializable

@Serializable
data class SavedForLaterArticlesDto(
    val contentId: String? = null,
    val fileReference: String? = null,
    val canonicalURL: String? = null,
    val caption: String? = null,
    val rewardsId: String? = null,
    val rewardsPoints: String? = null,
    val description: String? = null,
    val link: String? = null,
    val memberOnly: String? = null,
    val title: String? = null
)
