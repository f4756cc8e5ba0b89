/*
 * Holds fixed SDK constants: API levels, a broadcast action, timeouts and time units, and
 * respondent type strings.
 */
package com.calbeno.xm.sdk.common.constants;

public class Values {
    // The minimum Android API version supported by this version of the SDK.
    public static final int MINIMUM_SUPPORTED_ANDROID_VERSION = 24;

    /**
     * One below the minimum of 24; the two stay adjacent only if they are changed together.
     */
    public static final int LATEST_UNSUPPORTED_API = 23;

    public static final String BEGIN_REQUEST_BROADCAST = "com.calbeno.xm.dba.requestBeginRecording";

    public static final Integer DEFAULT_AUTOCLOSE_DELAY_SECONDS = 3;

    /**
     * Milliseconds: 2,000 here, and 600,000, ten minutes, for the paused case.
     */
    public static final int SESSION_END_TIMEOUT = 1000 * 2;
    public static final int SESSION_PAUSED_END_TIMEOUT = 1000 * 60 * 10;

    public static final int MILLIS_IN_A_HOUR = 1000 * 60 * 60;
    public static final int MILLIS_IN_A_SECOND = 1000;

    public static final String RESPONDENT_TYPE = "RespondentType";
    public static final String RESPONDENT_TYPE_PREDICTIVE = "PREDICTIVE";
}
