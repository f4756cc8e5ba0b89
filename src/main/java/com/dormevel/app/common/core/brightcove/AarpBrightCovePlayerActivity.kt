package com.dormevel.app.common.core.brightcove

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcovePlayer
import com.dormevel.app.R
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.common.core.brightcove.data.BrightCovePlayerData

/**
 * Plays the video named by the "brightcove_data" extra; a failed catalogue lookup closes the screen.
 * Its result tells how much was watched, which decides the video's reward.
 */
class AarpBrightCovePlayerActivity : BrightcovePlayer() {

    lateinit var appsFlyerEventManager: AppsFlyerEventManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = BaseVideoView(this).apply { id = R.id.brightcove_video_view }
        brightcoveVideoView = videoView
        setContentView(videoView)
        ViewCompat.setOnApplyWindowInsetsListener(videoView) { view, insets -> applyWindowInsets(view, insets); insets }
        val data = IntentCompat.getParcelableExtra(intent, "brightcove_data", BrightCovePlayerData::class.java)
        val eventEmitter = videoView.eventEmitter
        eventEmitter.on("adStarted") { logAdStartedEvent(it) }
        eventEmitter.on("adCompleted") { logAdCompletedEvent(it) }
        eventEmitter.on("adError") { logAdErrorEvent(it) }
        eventEmitter.on("error") { logFailedEvent(it) }
        eventEmitter.on("progress") { reportWatched(videoView, data) }
        eventEmitter.on("completed") { reportWatched(videoView, data) }
        Catalog.Builder(eventEmitter, getString(R.string.brightcove_account))
            .setPolicy(getString(R.string.brightcove_policy))
            .build()
            .findVideoByID(data?.videoId.orEmpty(), object : VideoListener() {
                override fun onVideo(video: Video) {
                    videoView.add(video)
                    videoView.start()
                }

                override fun onError(error: String) {
                    Log.e(TAG, error)
                    finish()
                }
            })
    }

    /** The result on closing: the video's reward is earned at 90% watched (or more), and 75% counts as watched. */
    private fun reportWatched(view: BaseVideoView, data: BrightCovePlayerData?) {
        val watched = if (view.duration > 0) view.currentPosition.toFloat() / view.duration else 0f
        setResult(RESULT_OK, Intent().putExtra("should_add_reward_points", data?.rewardsAfterVideoCompletion == true && watched >= .9f)
            .putExtra("is_three_fourth_video_watched", watched >= .75f))
    }

    companion object {
        private const val TAG = "AarpBrightCovePlayer"

        @JvmStatic
        fun logAdStartedEvent(event: Event) = Log.d(TAG, "Ad started: ${event.type}")

        @JvmStatic
        fun logAdCompletedEvent(event: Event) = Log.d(TAG, "Ad completed: ${event.type}")

        @JvmStatic
        fun logAdErrorEvent(event: Event) = Log.e(TAG, "Ad error: ${event.properties}")

        @JvmStatic
        fun logFailedEvent(event: Event) = Log.e(TAG, "Playback failed: ${event.properties}")

        @JvmStatic
        fun applyWindowInsets(view: View, insets: WindowInsetsCompat) {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        }
    }
}
