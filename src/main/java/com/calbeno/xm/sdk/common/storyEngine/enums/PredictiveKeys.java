/*
 * Gathers string constants that SDK code uses as keys and names: configuration and launch-state
 * keys, notification extras, and action, preference and work names. Several values differ from
 * their constant names, so any code that matches raw strings must use the value shown here.
 */
package com.calbeno.xm.sdk.common.storyEngine.enums;

public interface PredictiveKeys {


    String KEY_SDK_LAUNCH_STATE = "KEY_SDK_LAUNCH_STATE";
    /**
     * The value drops the KEY_ prefix here, as it does for CONFIG_SOURCE and INVITE_MODE, so the
     * stored key is "ENVIRONMENT" and not the constant's name.
     */
    String KEY_ENVIRONMENT = "ENVIRONMENT";
    String KEY_CACHE_CONTACT_DETAILS = "KEY_CACHE_CONTACT_DETAILS";
    String KEY_CONFIG_SOURCE = "CONFIG_SOURCE";
    String KEY_CONFIGURATOR_CONTAINER = "KEY_CONFIGURATOR_CONTAINER";
    String KEY_CONFIGURATOR_SITE_KEY = "KEY_CONFIGURATOR_SITE_KEY";
    String KEY_DISABLE_EVENT_LOGGING = "KEY_DISABLE_EVENT_LOGGING";
    String KEY_SET_SKIP_POOLING = "KEY_SET_SKIP_POOLING";
    String KEY_DELAY_SDK_START = "KEY_DELAY_SDK_START";
    String KEY_CUSTOM_INVITE = "KEY_CUSTOM_INVITE";
    String KEY_CYCLE_INVITE_MODES = "KEY_CYCLE_INVITE_MODES";
    String KEY_INVITE_MODE = "INVITE_MODE";
    String KEY_RESET_WHEN_MODE_CHANGES = "KEY_RESET_WHEN_MODE_CHANGES";
    String KEY_REMOTE_CONFIGURATION = "KEY_REMOTE_CONFIGURATION";
    /**
     * Unlike the keys above, this one has no KEY_ prefix in either its name or its value.
     */
    String MEASURE_CONFIGURATION = "MEASURE_CONFIGURATION";


    String ACTION = "ACTION";
    String TITLE = "TITLE";
    String MESSAGE = "MESSAGE";
    String BIG_TEXT = "BIG_TEXT";
    String DELETE_INTENT = "DELETE_INTENT";
    String ICON_ID = "ICON_ID";
    String NOTIFICATION_ID = "NOTIFICATION_ID";
    /**
     * The value does not follow the constant name, so anything that looks up this channel must use
     * "ExpSurvey".
     */
    String NOTIFICATION_CHANNEL_ID = "ExpSurvey";
    /**
     * Begins with a dot rather than a full dotted prefix, unlike the action strings below.
     */
    String RECEIVE_DELETE_ACTION_BROADCAST_PERMISSION = ".calbeno.xm.sdk.RECEIVE_DELETE_ACTION_BROADCAST";


    String EXIT_INVITE_NOTIFICATION_DELETED_ACTION = "com.calbeno.xm.sdk.EXIT_INVITE_NOTIFICATION_DELETED_ACTION";
    String EXIT_SURVEY_NOTIFICATION_DELETED_ACTION = "com.calbeno.xm.sdk.EXIT_SURVEY_NOTIFICATION_DELETED_ACTION";
    String PREFS_NAME = "com.calbeno.xm.tracker.testApp.prefs";
    String WORK_MANAGER_LOCAL_INVITE = "com.calbeno.xm.sdk.predictive.tracker.services.workManagerLocalInvite";
}
