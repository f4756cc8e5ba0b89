/*
 * Runs as a queued job that uploads a batch of submission records as chunk uploads and records the
 * outcome. execute first resolves the uploader and connectivity manager, then builds one
 * ChunkSenderTask per upload created from the submissions. It sends them only on Wi-Fi and when
 * the sampling flags are initialized. Callbacks delete records on success or on client errors, and
 * record a server-error failure otherwise. Diagnostic events mark the start and end of sending, or
 * why sending was skipped, and invalid chunks are then pushed back to the submission queue as
 * updates.
 */
package com.calbeno.xm.sdk.dba.submission.jobs;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.dba.DbaComponents;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.hoover.model.SessionInfo;
import com.calbeno.xm.sdk.dba.jobQueue.VideoSubmissionJob;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticEvent;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticUploadRequest;
import com.calbeno.xm.sdk.dba.submission.SubmissionManager;
import com.calbeno.xm.sdk.dba.submission.persistence.SubmissionRecord;
import com.calbeno.xm.sdk.dba.tasks.ChunkTask;
import com.calbeno.xm.sdk.dba.tasks.ChunkSenderTask;
import com.calbeno.xm.sdk.dba.tasks.TaskList;
import com.calbeno.xm.sdk.dba.utils.AndroidVersionCheck;
import com.calbeno.xm.sdk.dba.utils.DbaSamplingFlags;
import com.calbeno.xm.sdk.dba.utils.VideoTrimmer;
import com.calbeno.xm.sdk.dba.videoUpload.model.VideoUploadInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class UploadChunksJob extends VideoSubmissionJob {
    private final ArrayList<SubmissionRecord> submissions;
    private final String jobId;
    /**
     * Null until it is set or until ensureServices fills it from the system service. With it null,
     * isWifiConnected reports false.
     */
    private ConnectivityManager connectivityManager;

    /**
     * A manager set here is kept, because ensureServices only looks up the system service when
     * this field is null.
     */
    public void setConnectivityManager(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public UploadChunksJob(ArrayList<SubmissionRecord> submissions, VideoTrimmer uploadTracker) {
        super(uploadTracker);
        // A random id per job, returned by getSessionId, so each upload job is distinct in the
        // queue.
        jobId = UUID.randomUUID().toString();

        this.submissions = submissions;
    }

    @Override
    public String getVisitorId() {
        return "Upload latest video chunk and retry sending failed submissions";
    }

    @Override
    public String getSessionId() {
        return jobId;
    }

    /**
     * One INVALID_CHUNK event is logged for every submission, whether or not its chunk is invalid.
     * Only records whose chunk the file manager reports as invalid are written back through the
     * submission queue's update.
     */
    private void markInvalidChunks(final Application app) {
        HashMap<SubmissionRecord.FailureType, Integer> countsOfSubmissionErrors = SessionInfo.countsOfSubmissionErrors;
        DbaManager dbaManager = DbaManager.getInstance();
        for (SubmissionRecord submissionRecord : getSubmissions()) {
            SubmissionRecord.FailureType reason = submissionRecord.getFailureType();
            // Example: 2 errors of the record's type, 10 total submissions, reason SERVER_ERROR
            // and 3 retries give "2 chunks of 10 invalid due to: SERVER_ERROR, after 3 attempts.".
            // A reason with no count entry formats as "null".
            String message = String.format("%d chunks of %d invalid due to: %s, after %d attempts.",
                    countsOfSubmissionErrors.get(reason),
                    SessionInfo.totalCountOfSubmissions,
                    reason,
                    SubmissionManager.MAX_RETRIES);
            
            logEvent(DiagnosticEvent.EventType2.INVALID_CHUNK, false, message, null);
            // update the submission when its chunk is invalid
            if (fileManager.isChunkInvalid(app, submissionRecord.getUuid())) {
                dbaManager.getSubmissionQueue().update(submissionRecord);
            }
        }
    }

    /**
     * Only Wi-Fi counts. A cellular or other network, no active network, or a missing manager all
     * give false.
     */
    private boolean isWifiConnected() {

        if (connectivityManager == null) {
            return false;
        }

        // Newer platforms use the NetworkCapabilities transport of the active network. Older ones
        // fall back to the deprecated NetworkInfo type.
        if (AndroidVersionCheck.supportsNetworkCapabilities()) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } else {
            NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
            return ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI;
        }

    }

    /**
     * The error text from getError is appended to the message when present. The event is logged
     * under BEGIN_SENDING_CHUNKS with success set to false.
     */
    private void reportBuildFailure() {
        Exception ex = getError();
        String message = "Failed to build tasks for Submission job";
        if (ex != null) {
            message += "Error: " + ex.toString();
        }

        logEvent(DiagnosticEvent.EventType2.BEGIN_SENDING_CHUNKS, false, message, null);
    }

    /**
     * This is called when the job is being processed.  Do your work here.
     *
     * @param app the current application instance (context) that the job is being called under.
     */
    @Override
    public void execute(Application app) {

        // Must run first: it sets the job's context and fills uploader and connectivityManager,
        // which everything below depends on.
        ensureServices(app);
        // If no upload service is available, the job does nothing at all, including the
        // invalid-chunk pass.
        if (uploader != null) {
            // The uploader receives the same manager this job uses for its Wi-Fi check.
            uploader.setConnectivityManager(connectivityManager);
            TaskList taskList = new TaskList();
            ArrayList<VideoUploadInfo> uploadList = createUploads(submissions);
            ArrayList<String> sessionIds = new ArrayList<>();
            for (VideoUploadInfo videoUploadInfo : uploadList) {
                // Each upload's segment index is collected here; the list is passed to
                // reportWifiMissing, whose message does not include it.
                sessionIds.add(videoUploadInfo.getSegmentIndex());
                taskList.addTask(new ChunkSenderTask(videoUploadInfo));
            }

            List<ChunkTask> tasks = taskList.getTasks();
            // An empty task list is treated as a build failure, with the job's stored error as the
            // reason.
            if (tasks.size() > 0) {
                // Without Wi-Fi, no chunk is sent and no submission is deleted or marked failed.
                // The records stay in the queue for a later job.
                if (isWifiConnected()) {
                    logBeginSending(tasks.size());
                    // The begin event is logged even when sending is skipped because the flag is
                    // not set.
                    if (DbaSamplingFlags.isInitialized) {
                        sendChunks(app, tasks, submissions);
                    }
                } else {
                    // we are queued, but no wifi.
                    Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK, "Aborting Submission Job because Wi-Fi connection not established");
                    reportWifiMissing(sessionIds);
                }
            } else {
                // This fallback text is used only when getError returns null.
                String message = "Unknown error occurred";
                Exception error = getError();
                if (error != null) {
                    message = error.toString();
                }
                Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK, "Warning: Failed to queue tasks for Submission Job because of error: " + message);
                reportBuildFailure();
            }

            // This runs after every branch above, whether chunks were sent, skipped for lack of
            // Wi-Fi, or never built.
            if (getSubmissions().size() > 0) {
                markInvalidChunks(app);
            }
        }
    }

    /**
     * The session id list is accepted but not used; the logged message is fixed.
     */
    private void reportWifiMissing(ArrayList<String> sessionIds) {
        String message = "Chunk batch start sending failed with error: Failed to start transmission. Device is not connected to WiFi network";


        logEvent(DiagnosticEvent.EventType2.BEGIN_SENDING_CHUNKS, false, message, null);

    }

    /**
     * Runs each chunk task and reports the overall result.
     */
    private void sendChunks(final Context app, List<ChunkTask> tasks, ArrayList<SubmissionRecord> submissionRecords) {

        // Filled by the onFailure callbacks. The summary after the loop counts the failures
        // recorded there by the time the loop ends.
        final List<ChunkTask> failedTasks = new ArrayList<>();
        for (final ChunkTask chunkTask : tasks) {
            // Each task gets its own callback, which captures that task, so a failure adds the
            // exact task that failed.
            chunkTask.execute(app, new Callback() {

                @Override
                public void onFailure(TransmitError error, Object request, String response, boolean cancelled) {

                    failedTasks.add(chunkTask);
                    // A failed task is counted even when there is no request to identify its
                    // submission; only the queue update is skipped then.
                    if (request != null) {
                        // The request is cast to DiagnosticUploadRequest, whose uuid is matched
                        // against each submission record's uuid.
                        String sessionGroupUUID = ((DiagnosticUploadRequest)request).getUuid();
                        markFailed(sessionGroupUUID, error);
                    }
                }

                @Override
                public void onSuccess(Object request) {
                    if (request != null) {
                        String sessionGroupUUID = ((DiagnosticUploadRequest)request).getUuid();
                        removeSubmission(sessionGroupUUID);
                    }
                }

            }, uploader, fileManager);
        }

        // Example: 5 tasks with 2 recorded failures log "Failed to send 2 of 5 chunks" and
        // broadcast submission failure. With no failures, "Successfully sent 5 chunks" is logged
        // and completion is broadcast.
        if (!failedTasks.isEmpty()) {
            String message = String.format("Failed to send %d of %d chunks", failedTasks.size(), tasks.size());
            logEvent(DiagnosticEvent.EventType2.END_SENDING_CHUNKS, false, message, null);
            broadcastSubmissionFailed(app);
        } else {
            String message = String.format("Successfully sent %d chunks", tasks.size());
            logEvent(DiagnosticEvent.EventType2.END_SENDING_CHUNKS, true, message, null);
            broadcastSubmissionComplete(app);
        }
    }

    /**
     * Every record whose uuid matches is deleted from the queue. No match does nothing.
     */
    private void removeSubmission(String sessionId) {
        for (SubmissionRecord submissionRecord : submissions) {
            if (submissionRecord.getUuid().equals(sessionId)) {
                DbaManager dbaManager = DbaManager.getInstance();
                dbaManager.getSubmissionQueue().delete(submissionRecord);
            }
        }
    }

    /**
     * Handles a failed request for the given submission.
     * @param sessionId
     */
    private void markFailed(String sessionId, Callback.TransmitError error) {
        // A client error removes the record at once, so it is not retried. Any other error keeps
        // the record and records a failure against it.
        if(error == Callback.TransmitError.CLIENT_ERROR) {
            removeSubmission(sessionId);
            return;
        }

        // Every non-client error is recorded as SERVER_ERROR, whatever the actual TransmitError
        // value was.
        for (SubmissionRecord submissionRecord : submissions) {
            if (submissionRecord.getUuid().equals(sessionId)) {
                recordFailure(submissionRecord, SubmissionRecord.FailureType.SERVER_ERROR);
            }
        }
    }

    private void logBeginSending(int count) {
        String message = String.format("Begin sending %d chunks", count);
        logEvent(DiagnosticEvent.EventType2.BEGIN_SENDING_CHUNKS, true, message, null);
    }

    /**
     * Each diagnostic event goes through the DbaManager singleton, with the request field passed
     * as given; every caller in this class passes null.
     */
    private void logEvent(DiagnosticEvent.EventType2 eventType, boolean success, String message, DiagnosticUploadRequest request) {
        DbaManager dbaManager = DbaManager.getInstance();
        DiagnosticEvent event = new DiagnosticEvent(eventType, success, message, request);
        dbaManager.logDiagnosticEvent(event);
    }

    /**
     * Sets the job's context on every call, but replaces the uploader and connectivity manager
     * only when they are still null.
     */
    private void ensureServices(Application app) {
        setContext(app);
        if (uploader == null) {
            // The settings result is discarded; the call is made before the shared upload service
            // is read.
            DbaManager.getInstance().getSettings();
            uploader = DbaComponents.uploadService;

        }
        // A manager injected through setConnectivityManager takes precedence over the system
        // service.
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        }

    }
}
