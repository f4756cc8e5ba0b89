/*
 * Describes one saved-for-later video as kotlinx.serialization data, with every field a nullable
 * string.
 */
package com.dormevel.app.data.savedforlater.dto

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when a key is absent.
 */
@Serializable
data class SavedForLaterVideosDto(
    val imagePath: String? = null,
    val rewardsPoints: String? = null,
    val caption: String? = null,
    val videoTime: String? = null,
    val memberOnly: String? = null,
    val videoTitle: String? = null,
    val account: String? = null,
    val rewardsId: String? = null,
    val videoPlayer: String? = null,
    val videoID: String? = null
)
