/*
 * Logs the SDK's feature settings as one event named "exp_features", built by chaining
 * addFeatureStatus() calls. Each call keys its value by the FeatureType's string name: Boolean and
 * String values go to BaseEvent properties, and Integer values go to BaseEvent metrics as doubles.
 * The FeatureType enum binds each constant to that key string.
 */
package com.calbeno.xm.sdk.common.ingestionEventLogging.model;

import com.google.gson.annotations.SerializedName;

public class FeatureEvent extends BaseEvent{

    /**
     * Serialized under "name". It always holds EXP_FEATURES once the constructor finishes.
     */
    @SerializedName("name") private String eventName;

    public static final String EXP_FEATURES = "exp_features";

    /**
     * Casts BaseEvent's return value back so calls chain, for example
     * addFeatureStatus(FeatureType.SKIP_POOLING, true).addFeatureStatus(FeatureType.APP_NAME,
     * "x"). The cast relies on addProperty returning the event it was called on.
     */
    public FeatureEvent addFeatureStatus(FeatureType key, Boolean feature) {
        return (FeatureEvent)addProperty(key.getName(), feature);
    }

    /**
     * Unboxes feature, so a null Integer throws NullPointerException. A value of 30 is stored as
     * metric 30.0 under the key's name.
     */
    public FeatureEvent addFeatureStatus(FeatureType key, Integer feature) {
        return (FeatureEvent)super.addMetric(key.getName(), feature.doubleValue());
    }

    public FeatureEvent addFeatureStatus(FeatureType key, String feature) {
        return (FeatureEvent)addProperty(key.getName(), feature);
    }

    /**
     * Returns the plain String name, where Event returns an EventType.
     */
    @Override
    public String getEventType() {
        return this.eventName;
    }

    /**
     * Same order as Event: initialize() runs first, then the fixed name and appId are set.
     */
    public FeatureEvent() {
        super();
        initialize();
        this.eventName = EXP_FEATURES;
        appId = "funcxm";
    }

    public enum FeatureType {

        @SerializedName("repeatDaysAfterComplete") REPEAT_DAYS_AFTER_COMPLETE("repeatDaysAfterComplete"),
        @SerializedName("repeatDaysAfterAccept") REPEAT_DAYS_AFTER_ACCEPT("repeatDaysAfterAccept"),
        @SerializedName("repeatDaysAfterDecline") REPEAT_DAYS_AFTER_DECLINE("repeatDaysAfterDecline"),
        @SerializedName("DBAEnabled") DBA_ENABLED("DBAEnabled"),
        @SerializedName("skipPooling") SKIP_POOLING("skipPooling"),

        // Debugging
        @SerializedName("debugLoggingEnabled") DEBUG_LOGGING_ENABLED("debugLoggingEnabled"),

        // Branding
        @SerializedName("customLogoName") CUSTOM_LOGO_NAME("customLogoName"),
        // Notifications
        @SerializedName("notificationType") NOTIFICATION_TYPE("notificationType"),
        @SerializedName("emailOnlyContactNotification") EMAIL_ONLY_CONTACT_NOTIFICATION("emailOnlyContactNotification"),
        @SerializedName("notificationIcon") NOTIFICATION_ICON("notificationIcon"),
        @SerializedName("localNotificationDelay") LOCAL_NOTIFICATION_DELAY("localNotificationDelay"),

        // Customization
        @SerializedName("cppParameters") CPP_PARAMETERS("cppParameters"),

        // Hyperlink whitelist
        @SerializedName("enableWhitelist") ENABLE_WHITELIST("enableWhitelist"),
        @SerializedName("whitelistedHosts") WHITELISTED_HOSTS("whitelistedHosts"),
        @SerializedName("appName") APP_NAME("appName"),

        // Measures
        @SerializedName("measures") MEASURES("measures"),

        // Below features are a part of Measures
        @SerializedName("measure_launchCount") MEASURE_LAUNCH_COUNT("measure_launchCount"),
        @SerializedName("measure_daysSinceFirstLaunch") MEASURE_DAYS_SINCE_FIRST_LAUNCH("measure_daysSinceFirstLaunch"),
        @SerializedName("measure_daysSinceLastLaunch") MEASURE_DAYS_SINCE_LAST_LAUNCH("measure_daysSinceLastLaunch"),
        @SerializedName("measure_pageViews") MEASURE_PAGE_VIEWS("measure_pageViews"),
        @SerializedName("measure_significantEventThresholds") MEASURE_SIGNIFICANT_EVENT_THRESHOLDS("measure_significantEventThresholds"),
        @SerializedName("measure_combinedCriteria") MEASURE_COMBINED_CRITERIA("measure_combinedCriteria"),
        @SerializedName("measure_surveyStyle") MEASURE_SURVEY_STYLE("measure_surveyStyle"),

        // Branding features
        @SerializedName("invite_logo") INVITE_LOGO("invite_logo"),
        @SerializedName("invite_header") INVITE_HEADER("invite_header"),
        @SerializedName("invite_baseColor") INVITE_BASE_COLOR("invite_baseColor"),
        @SerializedName("survey_closeButtonColor") SURVEY_CLOSE_BUTTON_COLOR("survey_closeButtonColor"),
        @SerializedName("survey_closeButtonBackgroundColor") SURVEY_CLOSE_BUTTON_BACKGROUND_COLOR("survey_closeButtonBackgroundColor"),
        @SerializedName("survey_headerColor") SURVEY_HEADER_COLOR("survey_headerColor"),


        @SerializedName("feedback") FEEDBACK("feedback"),
        @SerializedName("feedback_name") FEEDBACK_NAME("feedback_name"),
        @SerializedName("feedback_feedbackId") FEEDBACK_FEEDBACK_ID("feedback_feedbackId"),

        // DBA Storage Settings
        @SerializedName("DBAStorage_DBAStorageLimitAsPercentageOfTotalSpace") DBA_STORAGE_DBA_STORAGE_LIMIT_AS_PERCENTAGE_OF_TOTAL_SPACE("DBAStorage_DBAStorageLimitAsPercentageOfTotalSpace"),
        @SerializedName("DBAStorage_DBACellularTransmissionLimitMegabytes") DBA_STORAGE_DBA_CELLULAR_TRANSMISSION_LIMIT_MEGABYTES("DBAStorage_DBACellularTransmissionLimitMegabytes"),
        @SerializedName("DBAStorage_DBAStorageLimitMegabytes") DBA_STORAGE_DBA_STORAGE_LIMIT_MEGABYTES("DBAStorage_DBAStorageLimitMegabytes"),

        @SerializedName("supportLandscape") SUPPORT_LANDSCAPE("supportLandscape"),

        @SerializedName("configSource") CONFIG_SOURCE("configSource"),

        @SerializedName("DBA") DBA("DBA"),
        @SerializedName("DBACellularTransmissionLimitMegabytes") DBA_CELLULAR_TRANSMISSION_LIMIT_MEGABYTES("DBACellularTransmissionLimitMegabytes"),
        @SerializedName("DBAStorageLimitAsPercentageOfTotalSpace") DBA_STORAGE_LIMIT_AS_PERCENTAGE_OF_TOTAL_SPACE("DBAStorageLimitAsPercentageOfTotalSpace"),
        @SerializedName("DBAStorageLimitMegabytes") DBA_STORAGE_LIMIT_MEGABYTES("DBAStorageLimitMegabytes");

        /**
         * Set once per constant and never changed.
         */
        private final String featureName;

        FeatureType(String featureName) {
            this.featureName = featureName;
        }

        public String getName() {
            return featureName;
        }
    }

}
