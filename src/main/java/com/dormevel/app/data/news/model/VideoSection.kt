/*
 * Models one video entry; every field is a nullable string that defaults to null, so any subset
 * can be supplied.
 */
package com.dormevel.app.data.news.model

data class VideoSection(
    val imagePath: String? = null,
    val rewardsPoints: String? = null,
    val caption: String? = null,
    val videoId: String? = null,
    val videoTime: String? = null,
    val memberOnly: String? = null,
    val videoTitle: String? = null,
    val account: String? = null,
    val rewardsId: String? = null,
)
