/*
 * Shared base for jobs that upload recorded session videos. createUploads walks a list of
 * SubmissionRecords. For each one, createUpload finds the session file by UUID, checks its name
 * through the SessionFileHelper, trims it when the record asks for a crop and wraps the result in
 * a VideoUploadInfo. Failures go through recordFailure, which either puts the record back on
 * DbaManager's submission queue or, after enough retries, counts it as failed and keeps it in this
 * job's submissions list. The last exception caught is kept in error and read through getError.
 */
package com.calbeno.xm.sdk.dba.jobQueue;

import android.content.Context;
import android.content.Intent;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.data.SessionFileHelper;
import com.calbeno.xm.sdk.dba.hoover.HooverStream;
import com.calbeno.xm.sdk.dba.hoover.model.SessionInfo;
import com.calbeno.xm.sdk.dba.network.UploadService;
import com.calbeno.xm.sdk.dba.submission.persistence.SubmissionRecord;
import com.calbeno.xm.sdk.dba.utils.VideoTrimmer;
import com.calbeno.xm.sdk.dba.videoUpload.model.VideoUploadInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * The VideoSubmissionJob class is an abstract class representing a job for submitting
 * video files. It performs some initial error checking on retrieved session files
 * and builds file upload lists for its subclasses.
 */
public abstract class VideoSubmissionJob implements Job2 {

    private Context context;
    /**
     * Holds only records that recordFailure has given up on, not the records being uploaded.
     */
    private ArrayList<SubmissionRecord> submissions;
    private Exception error;
    protected SessionFileHelper fileManager = new SessionFileHelper();
    protected VideoTrimmer config;
    protected UploadService uploader;

    public VideoSubmissionJob(VideoTrimmer config) {
        this.config = config;
        this.submissions = new ArrayList<>();
    }

    public VideoSubmissionJob() {}

    public void setUploader(UploadService uploader) {
        this.uploader = uploader;
    }

    /**
     * A file is valid only if it is non-null and fileManager recognises its name, with the
     * extension stripped, as an export file.
     */
    public boolean isValidFile(File file) {
        if (file == null) {
            return false;
        }

        String fileName = this.fileManager.stripExtension(file.getName());
        return this.fileManager.isExportFile(fileName);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setFileManager(SessionFileHelper fileManager) {
        this.fileManager = fileManager;
    }

    public Context getContext() {
        return context;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    public void broadcastSubmissionFailed(Context context) {
        Intent submissionIntent = new Intent("SUBMISSION_FAILED");
        CoreContext.getInstance(context).getBroadcastIntentDispatcher().sendBroadcast(submissionIntent);
    }

    /**
     * Returns the text after the last underscore of the extension-stripped name. A stripped name
     * of "session_abc_2" gives "2", and a name with no underscore comes back whole. It uses a
     * fresh SessionFileHelper, not the fileManager field.
     */
    public String getFileSuffix(File file) {
        SessionFileHelper sessionFileHelper = new SessionFileHelper();
        String fileName = sessionFileHelper.stripExtension(file.getName());
        String[] fileNameParts = fileName.split("_");
        return fileNameParts[fileNameParts.length -1];
    }

    /**
     * Returns null for a null record, a missing or invalid file, a failed trim or any exception.
     * Only the exception path records a FILE_ERROR here; an invalid file returns null with no
     * failure recorded.
     */
    public VideoUploadInfo createUpload(SubmissionRecord submission, int chunkIndex, int itemCount) {
        VideoUploadInfo fileUploadInfo = null;

        if (submission != null) {
            try {
                String uuid = submission.getUuid();
                boolean shouldTrim = submission.shouldTrim();
                long startTime = submission.getCropStartTime();
                long finishTime = submission.getCropFinishTime();

                File file = fileManager.findSessionFile(getContext(), uuid);

                if (!isValidFile(file)) {
                    return null;
                }

                // Trimming runs only when the record asks for it and at least one crop bound is
                // positive; with both at 0, the original file is uploaded.
                if (shouldTrim && (startTime > 0 || finishTime > 0)) {
                    file = trimVideo(getContext(), file, startTime, finishTime, submission);
                    // Create the upload using the new trimmed file
                }

                // trimVideo returns null after recording a TRIMMING_ERROR itself, so no upload is
                // built and no second failure is recorded.
                if (file != null) {
                    fileUploadInfo = new VideoUploadInfo(HooverStream.getVisitorId().asString(), file, chunkIndex, itemCount);
                }
            } catch (Exception e) {
                setError(e);
                recordFailure(submission, SubmissionRecord.FailureType.FILE_ERROR);
            }
        }

        return fileUploadInfo;
    }

    /**
     * Each call raises the retry count first. If the raised count exceeds 3, the record is counted
     * in SessionInfo as failed and kept in submissions instead of going back on the queue. A
     * raised count of 4 is given up, while 3 is re-queued.
     */
    public void recordFailure(SubmissionRecord submission, SubmissionRecord.FailureType failureType) {
        // update the submission data with the latest failure and retry
        // count
        submission.setFailureType(failureType);
        submission.incrementRetryCount();

        // check if submission has been retried too many times. if so,
        // count it as an unrecoverable failure
        if (submission.getRetryCount() > 3) {
            SessionInfo.incrementFailedSubmissions(failureType);
            submissions.add(submission);
        } else {
            // otherwise, store the failure in the submission queue
            DbaManager.getInstance().getSubmissionQueue().add(submission);
        }
    }

    /**
     * Writes the cropped video to a new session file named "EDITED_" plus the original name and
     * returns it. It returns null when trimming fails or throws, and deletes any partial output.
     */
    private File trimVideo(Context context, File file, long startTime, long endTime, SubmissionRecord submission) {
        File croppedFile = null;
        boolean success = false;

        try {
            // start trimming
            croppedFile = fileManager.touchSessionFile(context, "EDITED_" + file.getName());
            String inputFilePath = file.getAbsolutePath();
            String outputFilePath = croppedFile.getAbsolutePath();

            // These are narrowing casts, so times beyond the int range wrap before they reach
            // config.trimVideo.
            int startTimeInt = (int) startTime;
            int endTimeInt = (int) endTime;

            success = config.trimVideo(inputFilePath, outputFilePath, startTimeInt, endTimeInt);
            if (!success) {
                deleteFile(croppedFile);
                croppedFile = null;
            }
        } catch (Exception e) {
            // mark the submission as failed
            setError(e);
            deleteFile(croppedFile);
            croppedFile = null;
        } finally {
            // Runs on both paths. On success, the original is deleted and the cropped file
            // replaces it; otherwise, a TRIMMING_ERROR is recorded.
            if (success) {
                // after successful crop, delete the original file and use cropped file for submission
                deleteFile(file);
            } else {
                // mark the submission as failed
                recordFailure(submission, SubmissionRecord.FailureType.TRIMMING_ERROR);
            }
        }

        return croppedFile;
    }

    private void deleteFile(File file) {
        // croppedFile is still null when touchSessionFile itself throws, so this guard skips the
        // delete.
        if (file != null) {
            fileManager.deleteFile(file);
        }
    }

    public void broadcastSubmissionComplete(Context context) {
        Intent submissionIntent = new Intent("SUBMISSION_COMPLETE");
        CoreContext.getInstance(context).getBroadcastIntentDispatcher().sendBroadcast(submissionIntent);
    }

    public ArrayList<VideoUploadInfo> createUploads(ArrayList<SubmissionRecord> submissions) {
        ArrayList<VideoUploadInfo> uploads = new ArrayList<VideoUploadInfo>();

        // Here, it prepares a list of files which are ready to be uploaded
        int endIndex = submissions.size() - 1;
        // endIndex, not the size, is passed as itemCount, so three records give indexes 0, 1 and
        // 2, each with itemCount 2. An empty list gives endIndex -1 and no iterations. Records
        // that yield null are skipped, so the result can be shorter than the input while the
        // remaining uploads keep their original indexes.
        for (int videoListIndex = 0; videoListIndex <= endIndex; videoListIndex++) {
            VideoUploadInfo upload = createUpload(submissions.get(videoListIndex), videoListIndex, endIndex);
            if (upload != null) {
                uploads.add(upload);
            }
        }

        return uploads;
    }

    public Exception getError() {
        return error;
    }

    public ArrayList<SubmissionRecord> getSubmissions() {
        return submissions;
    }
}
