/*
 * Display data for one curated video, where every text field is optional and may be null.
 */
package com.dormevel.app.screens.home

data class CuratedVideosUi(
    val videoTitle: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val memberOnly: String? = null,
    val videoTime: String? = null,
    val caption: String? = null,
    val videoID: String? = null,
    val rewardsPoints: String? = null,
    val rewardsId: String? = null,
    var isVideoSaved: Boolean = false,
    var isVideoSavedUsingTitle: Boolean = false,
    val isRewardStateComplete: Boolean = false,

    )
