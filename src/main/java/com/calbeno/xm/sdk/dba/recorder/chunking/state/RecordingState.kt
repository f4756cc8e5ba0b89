/*
 * Handles events while a chunk is being recorded. A page change, page timeout or app exit ends the
 * chunk with its own StopReason and moves to StopPendingState. A rotation only stamps the time and
 * switches to OrientationSettleState; that state ends the chunk on its next event.
 */
package com.calbeno.xm.sdk.dba.recorder.chunking.state

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.dba.hoover.model.SessionInfo
import com.calbeno.xm.sdk.dba.recorder.RecorderFacade
import com.calbeno.xm.sdk.dba.recorder.chunking.ChunkerBase
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason

/**
 * RecordingState: Actively recording a video chunk.
 * Valid actions:
 * - onOrientationChange: Transition to OrientationSettleState
 * - onAppExit: Stop current chunk and transition to StopPendingState
 */
class RecordingState : ChunkerState() {
    /**
     * The chunk is not ended here. The time is recorded in SessionInfo before the state switch.
     */
    override fun onOrientationChange(context: ChunkerBase) {
        SessionInfo.lastOrientationChangeTimeInMilliseconds = System.currentTimeMillis()
        context.state = OrientationSettleState()
    }

    override fun isStopped(): Boolean {
        return false
    }

    override fun onAppExit(context: ChunkerBase) {
        Logging.internalLog(
            Logging.LogLevel.DEBUG,
            RecorderFacade.logTag(),
            "requestCompleteChunkOnAppExit"
        )
        SessionInfo.lastOrientationChangeTimeInMilliseconds = System.currentTimeMillis()
        context.endChunk(StopReason(StopReason.StopType.AppExit))
        context.state = StopPendingState()
    }

    override fun onPageChange(context: ChunkerBase) {
        val stopReason = StopReason(StopReason.StopType.PageChange)
        // The state switches before endChunk, unlike onAppExit. Any call endChunk makes back into
        // context.state therefore reaches StopPendingState.
        context.state = StopPendingState()
        context.endChunk(stopReason)
    }

    override fun onPageTimeout(context: ChunkerBase) {
        val stopReason = StopReason(StopReason.StopType.PageTimeout)
        context.state = StopPendingState()
        context.endChunk(stopReason)
    }
}
