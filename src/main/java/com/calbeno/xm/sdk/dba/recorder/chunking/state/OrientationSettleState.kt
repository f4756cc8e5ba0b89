/*
 * Delays the next video chunk after a screen rotation. onOrientationChange and onResume end the
 * current chunk and post a task to the main-thread handler. After 3000 ms the task requests a new
 * chunk with an OrientationChange reason. A repeat rotation cancels the posted task and restarts
 * the wait. Nothing is posted when the state is created.
 */
package com.calbeno.xm.sdk.dba.recorder.chunking.state

import android.os.Handler
import android.os.Looper
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.dba.recorder.RecorderFacade
import com.calbeno.xm.sdk.dba.recorder.chunking.ChunkerBase
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason

/**
 * After an orientation change, waits 3 seconds before requesting a new video chunk.
 *
 * A further orientation change during the wait ends the chunk and restarts the wait.
 */
class OrientationSettleState
    : ChunkerState() {

    private val handler = Handler(Looper.getMainLooper())
    // Holds the last posted task so it can be removed. Both callers of scheduleSettle cancel
    // first, so at most one settle task is queued.
    private var pendingTask: Runnable? = null

    private class OrientationSettleTask(private val context: ChunkerBase) : Runnable {
        override fun run() {
            context.requestNewChunk(StopReason(StopReason.StopType.OrientationChange))
        }
    }

    // The pending task is cancelled before leaving, so it cannot call requestNewChunk on top of
    // the chunk started here.
    override fun onStart(context: ChunkerBase) {
        cancelPendingTask()
        context.state = RecordingState()
        context.startNewChunk()
    }

    // A fresh RecordingState handles the page change. It moves to StopPendingState and ends the
    // chunk with a PageChange reason.
    override fun onPageChange(context: ChunkerBase) {
        Logging.internalLog(
            Logging.LogLevel.INFO,
            RecorderFacade.logTag(),
            "Recorder stopped before orientation could settle"
        )
        cancelPendingTask()
        context.state = RecordingState()
        context.state.onPageChange(context)
    }


    override fun onDestroy(context: ChunkerBase) {
        cancelPendingTask()
        super.onDestroy(context)
    }

    override fun onOrientationChange(context: ChunkerBase) {
        context.endChunk(StopReason(StopReason.StopType.OrientationChange))
        cancelPendingTask()
        scheduleSettle(context)
    }

    // A resume while waiting is handled like another rotation: the chunk is ended and the 3000 ms
    // wait restarts.
    override fun onResume(context: ChunkerBase) {
        context.endChunk(StopReason(StopReason.StopType.OrientationChange))
        cancelPendingTask()
        scheduleSettle(context)
    }


    private fun scheduleSettle(context: ChunkerBase) {
        val delay = getSettleDelayMs()
        Logging.internalLog(
            Logging.LogLevel.DEBUG,
            RecorderFacade.logTag(),
            "Orientation changed; waiting ${delay}ms"
        )
        val task = OrientationSettleTask(context)
        pendingTask = task
        handler.postDelayed(task, delay)
    }

    private fun cancelPendingTask() {
        pendingTask?.let { handler.removeCallbacks(it) }
    }

    fun getSettleDelayMs(): Long {
        return 3000L
    }

}
