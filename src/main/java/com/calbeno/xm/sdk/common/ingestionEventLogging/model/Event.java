/*
 * Defines the named event used for logging. Its EventType's Gson name becomes the serialized
 * "name" field, and the class also holds the string keys and reason texts that callers attach to
 * an event. The constructor runs BaseEvent's initialize() before setting the type and the fixed
 * app id. getEventType() hands the enum back through the base class's accessor.
 */
package com.calbeno.xm.sdk.common.ingestionEventLogging.model;

import com.google.gson.annotations.SerializedName;

public class Event extends BaseEvent {

    /**
     * Property keys use the same fs_ prefix as the EventType wire names.
     */
    public static final String KEY_SURVEY_ID = "fs_surveyId";
    public static final String KEY_DIGITAL_ID = "fs_feedbackId";
    public static final String KEY_PROJECT_ID = "fs_projectId";
    public static final String KEY_CAMPAIGN_ID = "fs_campaignId";
    public static final String KEY_RESPONDENT_ID = "fs_respondentId";
    public static final String KEY_GROUP_ID = "fs_groupId";
    public static final String KEY_QUANTITY = "fs_quantity";
    public static final String KEY_COUNT = "fs_count";

    public static final String KEY_MODE = "fs_mode";

    /**
     * Keys for a configuration method, notification type and notification permission that callers
     * may attach to an event.
     */
    public static final String KEY_CONFIGURATION_METHOD = "fs_configurationMethod";

    public static final String KEY_NOTIFICATION_TYPE = "fs_notificationType";
    public static final String KEY_NOTIFICATION_PERMISSION = "fs_notificationPermission";

    public static final String KEY_REASON = "fs_reason";

    public static final String REASON_NO_NETWORK = "No network";
    public static final String REASON_OS_LEVEL = "OS version not supported";
    public static final String REASON_CONFIG_ERROR = "Invalid configuration";
    public static final String REASON_DISABLED = "Disabled";
    public static final String REASON_USER_ABORTED = "User aborted";
    /**
     * Unlike the other reason texts, this one ends with a colon and a space, so a status code can
     * be appended to it.
     */
    public static final String REASON_SERVER_ERROR = "Server error code: ";
    public static final String REASON_SDK_RESTARTED = "SDK restarted";
    public static final String REASON_FORBIDDEN_KEYBOARD_DETECTED = "Forbidden keyboard";
    public static final String REASON_REMOTE_CONFIG_ERROR = "Couldn't retrieve remote config";
    public static final String REASON_HYPERLINK_CLICKED = "Hyperlink clicked";
    public static final String REASON_PRIVACY_POLICY_CLICKED = "Privacy policy clicked";
    public static final String REASON_INVALID_PATH = "Invalid path";

    /**
     * Keys recording whether each custom branding element is present.
     */
    public static final String KEY_CUSTOM_BANNER_PRESENT = "fs_customBannerPresent";
    public static final String KEY_CUSTOM_COLOR_PRESENT = "fs_customColorPresent";
    public static final String KEY_CUSTOM_LOGO_PRESENT = "fs_customLogoPresent";

    public static final String KEY_NUM_MEASURES = "fs_measureCount";

    @SerializedName("name") private EventType eventType;

    public enum EventType {

        // Lifecycle events
        @SerializedName("fs_sdkStarted") SDK_STARTED,
        @SerializedName("fs_sdkNotStarted") SDK_NOT_STARTED,

        // Invite lifecycle events
        @SerializedName("fs_inviteShown") INVITE_SHOWN,
        @SerializedName("fs_inviteFailedToShow") INVITE_FAILED_TO_SHOW,
        @SerializedName("fs_inviteAccepted") INVITE_ACCEPTED,
        @SerializedName("fs_inviteDeclined") INVITE_DECLINED,
        @SerializedName("fs_invitePageShown") INVITE_PAGE_SHOWN,
        @SerializedName("fs_inviteRequested") INVITE_REQUESTED,
        @SerializedName("fs_inviteMeasureNotFound") INVITE_MEASURE_NOT_FOUND,

        // Session lifecycle events
        @SerializedName("fs_sessionStarted") SESSION_STARTED,
        @SerializedName("fs_sessionClosed") SESSION_CLOSED,

        // Qualifier lifecycle events
        @SerializedName("fs_qualifierShown") QUALIFIER_SHOWN,
        @SerializedName("fs_qualifierAccepted") QUALIFIER_ACCEPTED,

        /**
         * The wire name here does not follow the constant name, so search by the annotation string
         * when matching logged events.
         */
        @SerializedName("fs_showSurveyForLocalNotification") NOTIFICATION_SURVEY_SHOWN,

        // Survey lifecycle events
        @SerializedName("fs_surveyRequested") SURVEY_REQUESTED,
        @SerializedName("fs_surveyFailedToShow") SURVEY_FAILED_TO_SHOW,
        @SerializedName("fs_surveyFailedToSubmit") SURVEY_FAILED_TO_SUBMIT,
        @SerializedName("fs_surveyAbandoned") SURVEY_ABANDONED,
        @SerializedName("fs_surveyClosed") SURVEY_CLOSED,

        /**
         * Listed among survey events, but its wire name is fs_inviteAbandoned.
         */
        @SerializedName("fs_inviteAbandoned") INVITE_ABANDONED,
        @SerializedName("fs_cancelShown") CANCEL_SHOWN,

        // Other events
        @SerializedName("fs_timer") TIMER,
        @SerializedName("fs_purchase") PURCHASE,
        @SerializedName("fs_items") ITEMS,
        @SerializedName("fs_currency") CURRENCY,
        @SerializedName("fs_amount") AMOUNT,
        /**
         * ELIGIBILITY_FAILED_WITH_NETWORK_ERROR has its own wire name, separate from
         * ELIGIBILITY_FAILED.
         */
        @SerializedName("fs_eligibilityCheckRequested") ELIGIBILITY_CHECK_REQUESTED,
        @SerializedName("fs_eligibilityMet") ELIGIBILITY_MET,
        @SerializedName("fs_eligibilityFailed") ELIGIBILITY_FAILED,
        @SerializedName("fs_eligibilityFailedWithNetworkError") ELIGIBILITY_FAILED_WITH_NETWORK_ERROR,
        @SerializedName("fs_userInSamplingPool") USER_IN_SAMPLING_POOL,
        @SerializedName("fs_userNotInSamplingPool") USER_NOT_IN_SAMPLING_POOL,
        @SerializedName("fs_debug") DEBUG,
        @SerializedName("fs_unknownError") UNKNOWN_ERROR,
        @SerializedName("fs_unhandledException") UNHANDLED_EXCEPTION,
        @SerializedName("fs_handledException") HANDLED_EXCEPTION,
        @SerializedName("fs_databaseOverflow") DATABASE_OVERFLOW,
        @SerializedName("fs_location") LOCATION,

        // Digital events
        @SerializedName("fs_feedback_badge_shown") DIGITAL_BADGE_SHOWN,
        @SerializedName("fs_feedback_survey_shown") DIGITAL_SURVEY_SHOWN,
        @SerializedName("fs_feedback_abandoned") DIGITAL_ABANDONED,
        @SerializedName("fs_feedback_submitted") DIGITAL_SUBMITTED,
        @SerializedName("fs_feedback_thankyou_shown") DIGITAL_THANKYOU_SHOWN,
        @SerializedName("fs_feedback_server_error") DIGITAL_SERVER_ERROR,

        @SerializedName("fs_feature") FEATURE,
        @SerializedName("fs_configUpdated") CONFIG_UPDATED,
        /**
         * The two force-show events use wire names ending in ForSurveyID.
         */
        @SerializedName("fs_forceShowInviteForSurveyID") FORCE_SHOW_INVITE,
        @SerializedName("fs_forceShowSurveyForSurveyID") FORCE_SHOW_SURVEY,
        @SerializedName("fs_setContactDetails") SET_CONTACT_DETAILS,
        @SerializedName("fs_setSkipPoolingCheck") SKIP_POOLING_CHECK,
        @SerializedName("fs_setInviteHandler") SET_CUSTOM_INVITE,
        @SerializedName("fs_setInviteDelegate") SET_INVITE_LISTENER,
        @SerializedName("fs_customInviteAccepted") CUSTOM_INVITE_ACCEPTED,
        @SerializedName("fs_customInviteAcceptedWithContactDetails") CUSTOM_INVITE_ACCEPTED_WITH_CONTACT,
        @SerializedName("fs_customInviteDeclined") CUSTOM_INVITE_DECLINED,
        @SerializedName("fs_trackerReset") TRACKER_RESET,
        @SerializedName("fs_trackerError") TRACKER_ERROR,
        /**
         * The two custom CPP events differ only in how the values were supplied, from an array or
         * by appending.
         */
        @SerializedName("fs_customCPPSetFromArray") CUSTOM_CPP_SET_FROM_ARRAY,
        @SerializedName("fs_customCPPAppended") CUSTOM_CPP_APPENDED,
        @SerializedName("fs_inviteStyle") INVITE_STYLE,
        @SerializedName("fs_contactTypeSelected") CONTACT_TYPE_SELECTED,
        @SerializedName("fs_contactClientError") CONTACT_CLIENT_ERROR,
        @SerializedName("fs_invalidContactEntered") INVALID_CONTACT_ENTERED,

        @SerializedName("fs_feedback_initiated") DIGITAL_SURVEY_INITIATED,
        @SerializedName("fs_feedback_not_presented") DIGITAL_SURVEY_NOT_PRESENTED,
        /**
         * Same wire name as DIGITAL_ABANDONED above. The next line shares its wire name with
         * DIGITAL_SUBMITTED in the same way.
         */
        @SerializedName("fs_feedback_abandoned") DIGITAL_SURVEY_ABANDONED,
        @SerializedName("fs_feedback_submitted") DIGITAL_SURVEY_SUBMITTED,

        @SerializedName("fs_externalLinkOpened") EXTERNAL_LINK_OPENED,

        /**
         * Three start events: cached config, remote config, and failure to get remote config.
         */
        @SerializedName("fs_startWithCachedConfig") START_WITH_CACHED_CONFIG,
        @SerializedName("fs_startWithRemoteConfig") START_WITH_REMOTE_CONFIG,
        @SerializedName("fs_startWithRemoteConfigFailure") START_WITH_REMOTE_CONFIG_FAILURE,

        // Diagnostic logging messages
        @SerializedName("fs_approachingDiskSpaceLimit") APPROACHING_DISK_SPACE_LIMIT,
        @SerializedName("fs_removedIndecipherableEvents") REMOVED_INDECIPHERABLE_EVENTS,
        @SerializedName("fs_databaseTableCleared") DATABASE_TABLE_CLEARED,
        @SerializedName("fs_storageExhausted") STORAGE_EXHAUSTED,
        @SerializedName("fs_forbiddenKeyboardDetected") FORBIDDEN_KEYBOARD_DETECTED,

        @SerializedName("fs_pendingInviteCancelled") PENDING_INVITE_CANCELLED,
        @SerializedName("fs_inviteRequiredValuesNotSet") INVITE_REQUIRED_VALUES_NOT_SET,
        @SerializedName("fs_refreshPendingInvite") REFRESH_PENDING_INVITE,

        /**
         * This is the final constant with no trailing comma, so a constant added after it needs a
         * comma on this line.
         */
        @SerializedName("fs_notificationDismissed") NOTIFICATION_DISMISSED
    }

    /**
     * Returns the enum passed to the constructor. FeatureEvent's override of the same method
     * returns a String.
     */
    @Override
    public EventType getEventType() {
        return eventType;
    }

    /**
     * Calls initialize() before assigning eventType and appId, so these two fields hold the values
     * set here when construction ends. A null eventType is stored as given.
     */
    public Event(EventType eventType) {
        super();
        initialize();
        this.eventType = eventType;
        // appId is inherited from BaseEvent and is the same fixed value for every Event.
        appId = "funcxm";
    }
}
