/*
 * Base for a chunker whose behaviour is handed to a swappable ChunkerState object, starting in
 * StoppedState; subclasses implement the lifecycle hooks and the chunk start and end actions that
 * those states call back into.
 */
package com.calbeno.xm.sdk.dba.recorder.chunking

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.dba.recorder.RecorderFacade
import com.calbeno.xm.sdk.dba.recorder.chunking.RecordingChunker.ChunkListener
import com.calbeno.xm.sdk.dba.recorder.chunking.state.ChunkerState
import com.calbeno.xm.sdk.dba.recorder.chunking.state.StoppedState

abstract class ChunkerBase {
    var state: ChunkerState = StoppedState()
        private set

    fun changeState(newState: ChunkerState) {
        val logMsg = "Chunker: changing state from ${state.javaClass.simpleName} to ${newState.javaClass.simpleName}"
        Logging.internalLog(Logging.LogLevel.INFO, RecorderFacade.logTag(), logMsg)
        // The field is set before onResume runs, so the new state already sees itself as current
        // and may call changeState again from onResume.
        state = newState
        newState.onResume(this)
    }

    abstract fun onFirstPageResumed2()

    abstract fun onActivityStarted()

    abstract fun onPageChange2()

    abstract fun requestNewChunk(newChunkReason: StopReason)

    abstract fun stopListening()

    abstract fun setListener(listener: ChunkListener)

    abstract fun onActivityStopped()

    abstract fun endChunk(reason: StopReason)


    abstract fun startNewChunk()
}
