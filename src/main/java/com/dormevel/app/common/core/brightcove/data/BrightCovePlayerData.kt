/*
 * Parcelable holder for a video id, a completion-reward flag and a rewards activity id.
 */
package com.dormevel.app.common.core.brightcove.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrightCovePlayerData(
    val videoId: String,
    val rewardsAfterVideoCompletion: Boolean,
    val rewardsActivityId:String) : Parcelable {
}
