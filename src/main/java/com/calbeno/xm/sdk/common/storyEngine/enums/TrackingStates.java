package com.calbeno.xm.sdk.common.storyEngine.enums;

/**
 * Where the respondent stands: tracked, invited in one of the invite forms, done with the
 * measure, or followed by the rules engine.
 */
public enum TrackingStates {
    TRACKING,
    INVITED,
    EXIT_SURVEY_INVITED,
    CONTACT_INVITED,
    SURVEY_ACCEPTED,
    DECLINED,
    COMPLETED,
    RULES_ENGINE_TRACKING
}
