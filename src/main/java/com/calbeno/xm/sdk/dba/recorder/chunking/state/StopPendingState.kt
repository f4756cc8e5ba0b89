package com.calbeno.xm.sdk.dba.recorder.chunking.state

import com.calbeno.xm.sdk.dba.recorder.chunking.ChunkerBase
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason

/**
 * StopPendingState: Transitional state while stopping and saving chunk.
 * Valid actions:
 * - onStop: Requests a new chunk for the given stop reason
 */
class StopPendingState : ChunkerState() {
    override fun onOrientationChange(context: ChunkerBase) {
        // In StopPendingState, set OrientationSettleState
        context.state = OrientationSettleState()
    }

    /**
     * A start while the stop is pending resumes recording directly, without passing through
     * StoppedState or calling onActivityStarted.
     */
    override fun onStart(context: ChunkerBase) {
        context.state = RecordingState()
        context.startNewChunk()
    }

    override fun isStopped(): Boolean {
        return true
    }

    override fun onPageChange(context: ChunkerBase) {
      val stopReason  = StopReason(StopReason.StopType.PageChange)
       // The state is unchanged, so each further page change ends another chunk while staying
       // pending.
       context.endChunk(stopReason)
    }

    override fun onStop(context: ChunkerBase, stopType: StopReason) {
      context.requestNewChunk(stopType)
    }


}
