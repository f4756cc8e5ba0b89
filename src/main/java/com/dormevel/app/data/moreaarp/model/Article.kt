/*
 * Holds one article's fields as nullable strings, with flags, points and video times kept as text
 * for callers to parse.
 */
package com.dormevel.app.data.moreaarp.model

/**
 * Every property defaults to null, so any subset can be set, and equality and copy cover all
 * seventeen properties.
 */
data class Article (
    val canonicalUrl: String? = null,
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
