/*
 * Holds one saved-for-later video entry as ten nullable strings that default to null;
 * rewardsPoints, videoTime and memberOnly are text rather than numbers or booleans.
 */
package com.dormevel.app.data.savedforlater.model

data class SavedForLaterVideos(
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
