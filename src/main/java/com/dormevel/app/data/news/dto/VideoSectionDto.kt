/*
 * Holds one decoded video section, every value an optional string.
 */
package com.dormevel.app.data.news.dto

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any of these keys still decodes.
 */
@Serializable
data class VideoSectionDto(
    val imagePath: String? = null,
    val rewardsPoints: String? = null,
    val caption: String? = null,
    val videoId: String? = null,
    val videoTime: String? = null,
    val memberOnly: String? = null,
    val videoTitle: String? = null,
    val account: String? = null,
    val rewardsId: String? = null
)
