package com.calbeno.xm.sdk.dba.recorder

import android.content.Context
import android.graphics.Bitmap
import android.media.CamcorderProfile

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.configuration.ConfigurationLoader
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.session.SessionEventObserver
import com.calbeno.xm.sdk.common.stateTracking.StateManager
import com.calbeno.xm.sdk.dba.DbaManager
import com.calbeno.xm.sdk.dba.controls.RecordingNotification
import com.calbeno.xm.sdk.dba.data.SessionFileHelper
import com.calbeno.xm.sdk.dba.data.storage.StorageManager2
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticEvent
import com.calbeno.xm.sdk.dba.recorder.chunking.RecordingChunker
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason
import com.calbeno.xm.sdk.dba.recorder.frameComposer.MaskPresentation
import com.calbeno.xm.sdk.dba.recorder.pixelCopy.ScreenCapturer

import kotlinx.coroutines.Dispatchers

/**
 * Facade to the recording system
 */
open class RecorderFacade (
    val context: Context,
    val recorder: Recorder,
    val screenCapture: ScreenCapturer,
    val stateManager: StateManager,
    val chunker: RecordingChunker,
    val storageMonitor: StorageManager2
)
    : SessionEventObserver, RecordingChunker.ChunkListener, Recorder.RecorderObserver,
      StorageManager2.StorageListener, ScreenCapturer.CaptureListener
{
    /**
     * Monitor storage and respond to changes in status
     */
    private fun checkIsStorageAvailable(): Boolean {
        // A true result means storage is not available; onStorageExhausted then stops recording
        // before false is returned.
        val isNotAvailable = storageMonitor.checkStorageNow()
        if (isNotAvailable) {
            onStorageExhausted(storageMonitor.state.description)
        }
        return !isNotAvailable
    }

    /**
     * Stops the recorder with the given reason
     */
    private fun stopRecorder(stopType: StopReason) {
        recorder.stopRecording(stopType)
    }

    /**
     * Return an instance of the frame composer associated with this facade
     */
    fun getFrameComposer(): MaskPresentation? {
        return recorder.maskOverlay
    }

    /**
     * Return an instance of the recording control UI
     */
    open fun getRecordingControls(context: Context): RecordingNotification {
        // Open so a subclass can supply its own controls; each call builds a new
        // RecordingNotification instance.
        return RecordingNotification(context)
    }

    /**
     * Signifies that the recorder should stop recording
     */
    override fun onChunkEndRequested(stopType: StopReason) {
        stopRecorder(stopType)
    }

    /**
     * Signifies that our first page has been resumed and we should prepare recording
     */
    override fun onFirstPageResumed() {
        // App start is expressed as a chunk end, so the chunker, not the facade, decides when the
        // next recording begins.
        chunker.endChunkWithReason(StopReason(StopReason.StopType.AppStarted))
    }

    /**
     * Signifies that a new recording is requested by the chunker;
     */
    override fun onNewChunkRequested(stopType: StopReason) {
        // When storage is unavailable no state is notified, and the storage check has already
        // stopped the recorder.
        if (checkIsStorageAvailable()) {
            // If chunking occurred due to inactivity, swap starting state
            if (stopType.reason == StopReason.StopType.PageTimeout) {
                // A PageTimeout chunk notifies closed rather than prepared; every other reason
                // notifies prepared.
                recorder.notifyClosed()
            } else {
                // The chunker has advised it is ready
                recorder.notifyPrepared()
            }
        }
    }

    /**
     * Handles receipt of initial chunk notification
     */
    override fun onNewChunkStarted() {
        // Session events are observed only from the first started chunk onward, so sessionEnded
        // before that does not reach this facade.
        stateManager.addSessionEventObserver(this)
    }

    /**
     * Forces a screen change event in the chunker class when an external class informs it about a
     * potential screen change
     */
    override fun onPageChange() {
        chunker.onPageChange2()
    }

    /**
     * If all permissions are granted then set capture state to "Prepared"
     */
    fun onPermissionsGranted(){
        Logging.internalLog(Logging.LogLevel.INFO, recorderLogTag, "All permissions granted")

        // Both conditions are required, and the storage check runs first, so it can stop recording
        // even when the chunker is not ready.
        if (checkIsStorageAvailable() && chunker.state.isReady) {
            recorder.notifyPrepared()
        }
    }

    // The recorder's chunk and state callbacks reach this facade only once it is set as the
    // listener here.
    fun onRecordingPermissionsRequested(){
        // Set the recorder listener to receive chunk requests
        recorder.listener = this
    }

    /**
     * Adds listeners and processes newly created chunk when recorder begins capturing
     */
    override fun onRecordingStarted() {
        // Set up storage monitoring and add ourselves as a listener
        storageMonitor.setListener(this)

        // Add ourselves to the chunker listener list
        chunker.setListener(this)

        // Listeners are set before this call so that any callbacks it triggers reach this facade.
        chunker.onPageEnded()

        // Start capturing the screen
        screenCapture.startCapture(this)

        // Show the recording controls
        getRecordingControls(context).show()

        // Add a diagnostic log event
        DbaManager.getInstance().logDiagnosticEvent(
            DiagnosticEvent(DiagnosticEvent.EventType.MOVIE_CAPTURE_START,
                true, "Recording has been started", null))
    }

    /**
     * Performs recorder shutdown actions if needed
     */
    override fun onRecordingStopped(stopType: StopReason) {
        // Cancel any pending captures
        screenCapture.cancel()

        // Evaluate the storage state after recording
        storageMonitor.evaluateState()

        // Remove the recording controls from the screen if we are stopping for session end or app
        // exit
        if (stopType.reason == StopReason.StopType.SessionEnd ||
            stopType.reason == StopReason.StopType.AppExit
        ) {
            // Controls are dismissed only for SessionEnd and AppExit; other stops leave them
            // showing.
            getRecordingControls(context).dismiss()
        }

        // Inform the chunker to end the current chunk if we moved away from a page
        if (stopType.reason ==  StopReason.StopType.PageChange ||
            stopType.reason == StopReason.StopType.PageTimeout) {
            // Only page-driven stops end the chunk here; SessionEnd, AppExit and other reasons
            // leave the chunker untouched.
            chunker.endChunkWithReason(stopType)
        }
    }

    /**
     * Sets the bitmap in the recorder
     */
    override fun onScreenCaptureReady(screenCapture: Bitmap) {
        // Each capture replaces the previous bitmap in the recorder.
        recorder.captureBitmap = screenCapture
    }

    /**
     * Stops the recorder on session timeout
     */
    fun onSessionTimeout() {
        Logging.internalLog(Logging.LogLevel.INFO, recorderLogTag, "Stopping recorder (session timeout)")

        // The recorder is notified opened before the chunker restarts as on a first page resume.
        recorder.notifyOpened()

        chunker.onFirstPageResumed2()
    }

    /**
     * Stops recording and reports that storage is exhausted
     */
    override fun onStorageExhausted(exhaustedMessage: String?) {
        Logging.internalLog(Logging.LogLevel.INFO, LogTags.STORAGE, "Storage Exhausted: $exhaustedMessage" )
        // SessionEnd is used, which onRecordingStopped treats as a reason to dismiss the recording
        // controls.
        recorder.stopRecording(StopReason(StopReason.StopType.SessionEnd))
        DbaManager.getInstance().onStorageExhausted(exhaustedMessage)
    }

    /**
     * Stops recorder if the issue is with a session abort
     */
    fun sessionAborted() {
        Logging.internalLog(Logging.LogLevel.INFO, recorderLogTag, "Stopping recorder (session aborted)")

        // An abort stops the recorder directly before notifying the chunker; sessionEnded and
        // stopRecording only notify the chunker.
        recorder.stopRecording(StopReason(StopReason.StopType.SessionAborted))

        chunker.onActivityStopped()
    }

    /**
     * Stops the chunker when the session ends
     */
    override fun sessionEnded() {
        Logging.internalLog(Logging.LogLevel.INFO, recorderLogTag, "Stopping recorder (session ended)")

        chunker.onActivityStopped()
    }

    /**
     * Nothing to do on session start
     */
    override fun sessionStarted() { }

    /**
     * Stops recording on user request
     */
    fun stopRecording() {
        Logging.internalLog(Logging.LogLevel.INFO, recorderLogTag, "Stopping recorder (user request)")

        chunker.onActivityStopped()
    }

    companion object {
        private val recorderLogTag = LogTags.PREFIX + "RECORDER"

        fun getLogTag() : String {
            return recorderLogTag
        }

        /**
         * Creates a new instance of RecorderFacade from a context
         */
        fun createFacade(context: Context): RecorderFacade =
            RecorderFacade(
                context,
                Recorder(context, SessionFileHelper(), CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH), Dispatchers.IO),
                ScreenCapturer(),
                StateManager.getInstance(),
                RecordingChunker(),
                StorageManager2(context, SessionFileHelper(), ConfigurationLoader.getInstance())
            )
    }
}
