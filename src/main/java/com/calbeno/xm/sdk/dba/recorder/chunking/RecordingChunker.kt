/*
 * Splits a recording into chunks by routing page, orientation, time-limit and app-stop events to
 * the current ChunkerState, which decides the outcome and calls back into startNewChunk, endChunk
 * or requestNewChunk. Those calls notify the registered ChunkListener and start or cancel a
 * 30-second main-thread timer that forces a PageTimeout stop. Orientation events come from a
 * DisplayOrientationListener attached to StateManager's top activity when an activity starts, and
 * detached when it stops.
 */
package com.calbeno.xm.sdk.dba.recorder.chunking

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.stateTracking.StateManager
import com.calbeno.xm.sdk.dba.recorder.RecorderFacade
import com.calbeno.xm.sdk.dba.utils.DisplayRotation
import util.TagBuilder

class RecordingChunker : ChunkerBase(), OrientationChangeListener {

    private val maxRecordingMillis = 30000L
    private val logTag: String = TagBuilder.build(LogTags.PREFIX, "RECORDER")
    private val maxDurationMessage: String = "Reached Max Recording Duration! Stopping Recording..."
    private val activityStoppedMessage: String = "Activity Stopped! Stopping Recording..."
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper once maxRecordingMillis passes, unless endChunk or stopListening
     * removes it first.
     */
    private val timeLimitTask: Runnable = Runnable {
        Logging.internalLog(Logging.LogLevel.INFO, logTag, maxDurationMessage)
        stopOnTimeLimit()
    }
    private var listener: ChunkListener? = null
    private var orientationListener: DisplayOrientationListener? = null

    fun onFirstPageResumed() {

        state.onView(this)
    }

    override fun setListener(listener: ChunkListener) {
        this.listener = listener
    }


    // Forwards the stop to the current state; other reasons are ignored
    fun stopChunk(stopType: StopReason) {
        when (stopType.reason) {
            StopReason.StopType.OrientationChange -> {
                state.onOrientationChange(this)
            }

            StopReason.StopType.PageChange -> {
                state.onPageChange(this)
            }

            StopReason.StopType.PageTimeout -> {
                state.onPageTimeout(this)
            }

            StopReason.StopType.AppExit -> {
                state.onAppStop(this)
            }

            else -> {}
        }
    }

    /**
     * The new rotation and size are not used; any reported rotation change becomes an
     * OrientationChange stop.
     */
    override fun onChunk(newOrientation: DisplayRotation, width: Int, height: Int) {
        Logging.internalLog(Logging.LogLevel.INFO, RecorderFacade.logTag(), "Stopping recorder (orientation change)")
        stopChunk(StopReason(StopReason.StopType.OrientationChange))
    }

    fun endChunkWithReason(reason: StopReason) {
        state.onStop(this, reason)
    }

    /**
     * The listener is nullable, so after stopListening these requests are silently dropped.
     */
    override fun requestNewChunk(reason: StopReason) {
        listener?.onNewChunkRequested(reason)
    }

    override fun stopListening() {
        // removeCallbacks drops every pending post of this runnable, so a running chunk cannot
        // time out after listening stops.
        handler.removeCallbacks(timeLimitTask)
        listener = null
    }

    fun startOrientationTracking(listener: DisplayOrientationListener) {
        // Only one orientation listener is kept: the old one is unhooked and disabled before the
        // new one is enabled, so it cannot report into this chunker afterwards.
        releaseOrientationListener()
        orientationListener = listener
        orientationListener!!.chunkerListener = this
        orientationListener!!.enable()
    }

    override fun startNewChunk() {
        // Each call posts another timer run; only endChunk or stopListening cancel them.
        scheduleTimeLimit()
        this.listener?.let {
            it.onNewChunkStarted()
        }
    }

    override fun onPageChange2() {
        Logging.internalLog(Logging.LogLevel.INFO, logTag, activityStoppedMessage)
        Logging.internalLog(Logging.LogLevel.INFO, RecorderFacade.logTag(), "Stopping recorder (Page changed)")
        stopChunk(StopReason(StopReason.StopType.PageChange))
    }

    private fun stopOnTimeLimit() {
        Logging.internalLog(Logging.LogLevel.INFO, RecorderFacade.logTag(), "Stopping recorder (time limit)")
        stopChunk(StopReason(StopReason.StopType.PageTimeout))
    }

    private fun releaseOrientationListener() {
        if (orientationListener != null) {
            orientationListener!!.chunkerListener = null
            orientationListener!!.disable()
            orientationListener = null
        }
    }

    private fun scheduleTimeLimit() {
        handler.postDelayed(timeLimitTask, maxRecordingMillis)
    }

    override fun endChunk(reason: StopReason) {
        // Cancelling first keeps the time limit from firing a PageTimeout stop for a chunk that is
        // already ending.
        handler.removeCallbacks(timeLimitTask)
        listener?.onChunkEndRequested(reason)
    }

    override fun onActivityStopped() {

        // The state gets the app stop while the orientation listener is still attached; after the
        // release no orientation stops arrive until onActivityStarted attaches a new one.
        state.onAppStop(this)
        releaseOrientationListener()
    }

    override fun onActivityStarted() {
        val stateManager: StateManager? = StateManager.getInstance()
        // With no StateManager instance or no top activity, no listener is created and the
        // previous one, if any, stays in place.
        if (stateManager != null && stateManager.topActivity != null) {
            val topActivity: Activity = stateManager.topActivity
            startOrientationTracking(DisplayOrientationListener(topActivity))
        }
    }

    override fun onFirstPageResumed2() {
        state.onView(this)
    }

    interface ChunkListener {
        fun onNewChunkStarted()
        fun onNewChunkRequested(stopType: StopReason)
        fun onChunkEndRequested(reason: StopReason)
        fun onFirstPageResumed()
        fun onPageChange()

    }
}
