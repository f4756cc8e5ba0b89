/*
 * Holds one article record decoded from JSON with kotlinx.serialization, keeping every field as
 * optional text, including point counts and flags.
 */
package com.dormevel.app.data.moreaarp.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a JSON object missing any key still decodes. The key
 * canonicalURL is read into canonicalUrl, and every other key must match its property name
 * exactly.
 */
@Serializable
data class ArticleDto(
    @SerialName("canonicalURL") val canonicalUrl: String? = null,
    val contentId: String? = null,
    val link: String? = null,
    val imagePath: String? = null,
    val description: String? = null,
    val rewardsPoints: String? = null,
    val caption: String? = null,
    val videoID: String? = null,
    val videoTime: String? = null,
    val memberOnly: String? = null,
    val title: String? = null,
    val videoTitle: String? = null,
    val fileReference: String? = null,
    val account: String? = null,
    val rewardsId: String? = null,
    val imageAltText: String? = null,
    val type: String? = null
)
