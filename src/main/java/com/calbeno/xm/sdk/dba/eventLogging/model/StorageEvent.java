/*
 * Builds a BaseEvent that reports storage and session lifecycle activity, named by a
 * StorageEventType. Each constructor goes through setUpEvent, which initializes the base, sets the
 * type and appId, and records the session id and global session id as data. The one-argument
 * constructor reads both ids from the SessionManager held by DbaManager and uses a fixed
 * placeholder text when there is none. The with* methods add reason, message and retry entries and
 * return this, so calls chain on one instance. The string constants serve as entry keys and as
 * message texts.
 */
package com.calbeno.xm.sdk.dba.eventLogging.model;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.session.SessionManager;

public class StorageEvent extends BaseEvent {

    /**
     * Gson writes each constant by its SerializedName value, not its Java name, so renaming a
     * constant leaves the JSON unchanged.
     */
    public enum StorageEventType {


        @SerializedName("fs_blacklistError") FS_BLACKLIST_ERROR,
        @SerializedName("fs_blacklistedSDK") FS_BLACKLISTED_SDK,
        @SerializedName("fs_blacklistedOS") FS_BLACKLISTED_OS,
        @SerializedName("fs_blacklistNegative") FS_BLACKLIST_NEGATIVE,
        @SerializedName("fs_stateTransition") FS_STATE_TRANSITION,

        //Session Transitions
        @SerializedName("fs_sessionStarted") FS_SESSION_STARTED,
        @SerializedName("fs_sessionNotStarted") FS_SESSION_NOT_STARTED,
        @SerializedName("fs_sessionCompleted") FS_SESSION_COMPLETED,
        @SerializedName("fs_sessionGroupCompleted") FS_SESSION_GROUP_COMPLETED,
        @SerializedName("fs_sessionDeleted") FS_SESSION_DELETED,
        @SerializedName("fs_sessionMovieTransmissionStarted") FS_SESSION_MOVIE_TRANSMISSION_STARTED,
        @SerializedName("fs_sessionMovieTransmissionSuccess") FS_SESSION_MOVIE_TRANSMISSION_SUCCESS,
        @SerializedName("fs_sessionMovieTransmissionFailed") FS_SESSION_MOVIE_TRANSMISSION_FAILED,
        @SerializedName("fs_sessionEventsTransmissionStarted") FS_SESSION_EVENTS_TRANSMISSION_STARTED,
        @SerializedName("fs_sessionEventsTransmissionSuccess") FS_SESSION_EVENTS_TRANSMISSION_SUCCESS,
        @SerializedName("fs_sessionEventsTransmissionFailed") FS_SESSION_EVENTS_TRANSMISSION_FAILED,
        @SerializedName("fs_sessionEventsDeleted") FS_SESSION_EVENTS_DELETED,
        @SerializedName("fs_sessionMovieDeleted") FS_SESSION_MOVIE_DELETED,
        @SerializedName("fs_tempMovieDeleted") FS_TEMP_MOVIE_DELETED,
        @SerializedName("fs_sessionTransmissionRetry") FS_SESSION_TRANMISSION_RETRY,
        @SerializedName("fs_sessionCrash") FS_SESSION_CRASH,


        //Session Transitions - error and warnings
        @SerializedName("fs_sessionIncomplete") FS_SESSION_INCOMPLETE,

        //Session Transmission Lifecycle Events
        @SerializedName("fs_sessionTransmissionStarted") FS_SESSION_TRANSMISSION_STARTED,
        @SerializedName("fs_sessionTransmissionSuccess") FS_SESSION_TRANSMISSION_SUCCESS,
        @SerializedName("fs_sessionTransmissionFailed") FS_SESSION_TRANSMISSION_FAILED,
        @SerializedName("fs_feature") FS_FEATURE,
        @SerializedName("fs_setMaskingDebugEnabled") FS_SET_MASKING_DEBUG_ENABLED,
        @SerializedName("fs_setCaptureRate") FS_SET_CAPTURE_RATE,
        @SerializedName("fs_resetCaptureRate") FS_RESET_CAPTURE_RATE,
        @SerializedName("fs_pauseCapture") FS_PAUSE_CAPTURE,
        @SerializedName("fs_pauseCaptureTime") FS_PAUSE_CAPTURE_TIME,
        @SerializedName("fs_configUpdated") FS_CONFIG_UPDATED
    }

    /**
     * The "fs_" values are entry keys. The *_MESSAGE values are readable texts;
     * SESSION_MANAGER_NOT_INITIALIZED_MESSAGE fills both id fields when no SessionManager exists.
     */
    public static final String REASON = "fs_reason",
                                MESSAGE = "fs_message",
                                WILL_RETRY = "fs_willRetry",
                                SESSION_ID = "fs_sessionId",
                                GLOBAL_SESSION_ID = "fs_globalSessionId",
                                PREVIOUS_STATE = "fs_previousState",
                                NEW_STATE = "fs_newState",
                                FREE_SPACE = "fs_freeSpace",
                                FREE_SPACE_PERCENTAGE = "fs_freeSpacePercentage",
                                CELL_TRANSMISSION_ALLOWANCE = "fs_cellTransmissionAllowance",
                                USED_SPACE = "fs_usedSpace",
                                USED_SPACE_ALLOWANCE = "fs_usedSpaceAllowance",
                                FREE_SPACE_PERCENTAGE_MINIMUM_ALLOWANCE = "fs_freeSpacePercentageMinimumAllowance",
                                SESSION_SIZE = "fs_sessionSize",
                                TIME = "fs_time",
                                CAPTURE_RATE = "fs_captureRate",
                                STORAGE_EXHAUSTED_MESSAGE = "Storage exhausted",
                                SUBMISSION_COMPLETE_MESSAGE = "Submission complete",
                                CREATED_DATA_PACKAGE_MESSAGE = "Created data package",
                                UNABLE_TO_SAVE_CAPTURE_MESSAGE = "Unable to save capture",
                                SESSION_MANAGER_NOT_INITIALIZED_MESSAGE = "Session Manager not initialized";

    @SerializedName("name")
    private StorageEventType eventType;

    public StorageEvent(StorageEventType eventType) {
        String sessionId, globalSessionId;
        // The lookup happens at construction, so the event records the ids the session controller
        // reports at that moment.
        SessionManager sessionManager = DbaManager.getInstance().getSessionController();

        if(sessionManager != null) {
            globalSessionId = sessionManager.getGlobalSessionId();
            sessionId = sessionManager.getSessionId();
        } else {
            // Both ids get the same placeholder, so the event still carries both fields.
            globalSessionId = StorageEvent.SESSION_MANAGER_NOT_INITIALIZED_MESSAGE;
            sessionId = StorageEvent.SESSION_MANAGER_NOT_INITIALIZED_MESSAGE;
        }

        setUpEvent(eventType, globalSessionId, sessionId);
    }

    /**
     * Skips the DbaManager lookup and records the given ids as passed.
     */
    public StorageEvent(StorageEventType eventType, String globalSessionId, String sessionId) {
        setUpEvent(eventType, globalSessionId, sessionId);
    }

    private void setUpEvent(StorageEventType eventType, String globalSessionId, String sessionId) {
        // Base initialization runs before any data is added, so the id entries below and later
        // with* entries are added after it.
        super.initialize();

        this.eventType = eventType;
        // appId is an inherited field, and every StorageEvent gets this same value.
        appId = "funrep";

        // The ids go through addData, while REASON and WILL_RETRY use addProperty; these are
        // separate BaseEvent methods.
        addData(SESSION_ID, sessionId);
        addData(GLOBAL_SESSION_ID, globalSessionId);
    }

    @Override
    public StorageEventType getEventType() {
        return eventType;
    }

    public StorageEvent withTransmitError(Callback.TransmitError e, boolean willRetry) {
        // The TransmitError object is stored under REASON and the retry flag under WILL_RETRY.
        addProperty(REASON, e);
        addProperty(WILL_RETRY, willRetry);
        return this;
    }

    public StorageEvent withTransmitErrorMessage(Callback.TransmitError e, String message, boolean willRetry) {

        // A null message is skipped, so MESSAGE is only added when given. The call below still
        // records the reason and retry flag either way.
        if(message != null) {
            addData(MESSAGE, message);
        }

        return this.withTransmitError(e, willRetry);
    }

    public StorageEvent withMessage(String m) {
        // Unlike withTransmitErrorMessage, this adds the message without a null check.
        addData(MESSAGE, m);
        return this;
    }

    public StorageEvent withReason(String r) {
        // Uses the same REASON key as withTransmitError but takes a plain string instead of a
        // TransmitError.
        addProperty(REASON, r);
        return this;
    }
}
