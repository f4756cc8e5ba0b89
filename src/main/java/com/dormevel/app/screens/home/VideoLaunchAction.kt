/*
 * Starts the video player for one video. It logs the watch event, stores the video in the shared
 * selectedVideoRef and launches the player intent through the activity result launcher.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.dormevel.app.data.myaarp.HomeCardsContentParams

import kotlin.jvm.internal.Ref

/**
 * Tracks the watch-video event, remembers the chosen video and opens the video player.
 */
internal class VideoLaunchAction(
    private val selectedVideoRef: Ref.ObjectRef<HomeCardsContentParams>,
    private val videoDetail: HomeCardsContentParams,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        MyAarpAnalytics.watchVideo()
        // The video is stored before the launch, so the shared reference already holds it once the
        // player starts.
        selectedVideoRef.element = videoDetail
        launcher.launch(getIntentForVideoPlayerActivity(context, videoDetail))
    }
}
