package com.calbeno.xm.sdk.predictive.tracker.service;

import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

/**
 * Sends the contact details a user gives in an exit invite, so the survey link reaches them.
 */
public interface ExitSurveyServiceClient {

    /**
     * The service's answer; a client error is read from the code the service sends.
     */
    enum ValidationResult {
        VALID(0, null),
        REQUIRED_FIELD(1, null),
        INVALID_ARGUMENT_SUPPLIED(2, "INVALID_ARGUMENT_SUPPLIED"),
        INVALID_PROJECT_EXCEPTION(3, "INVALID_PROJECT_EXCEPTION"),
        CAMPAIGN_DOES_NOT_EXIST(4, "CAMPAIGN_DOES_NOT_EXIST"),
        USER_ALREADY_EXISTS(5, "USER_ALREADY_EXISTS"),
        INVALID_CAMPAIGN(6, "INVALID_CAMPAIGN"),
        CANNOT_PROVIDE_EMAIL_AND_MOBILE(7, "CANNOT_PROVIDE_EMAIL_AND_MOBILE"),
        EXCEEDS_MAXIMUM_LENGTH(8, "EXCEEDS_MAXIMUM_LENGTH"),
        REPLAY_DATA_INVALID(9, "REPLAY_DATA_INVALID"),
        SMS_NOT_LICENSED(10, "SMS_NOT_LICENSED"),
        UNKNOWN_CLIENT_ERROR(11, null),
        SERVER_ERROR(12, null),
        UNKNOWN(13, null);

        private final int code;
        private final String serviceCode;

        ValidationResult(int code, String serviceCode) {
            this.code = code;
            this.serviceCode = serviceCode;
        }

        /**
         * The number shown to the user with a client error.
         */
        public int getCode() {
            return code;
        }

        /**
         * UNKNOWN_CLIENT_ERROR for a code the service does not define.
         */
        public static ValidationResult clientErrorFromString(String serviceCode) {
            for (ValidationResult result : values()) {
                if (result.serviceCode != null && result.serviceCode.equals(serviceCode)) {
                    return result;
                }
            }
            return UNKNOWN_CLIENT_ERROR;
        }
    }

    void initializeContactNotification(String contact, ContactType contactType, String countryCode, TrackingContext context, MeasureConfigurationInternal measureConfiguration, Callback callback);

    boolean isResolvable(MeasureConfigurationInternal measureConfiguration);
}
