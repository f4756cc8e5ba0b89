package com.calbeno.xm.sdk.digital.state;

/**
 * What moves a digital survey from one state to the next.
 */
public enum DigitalAction {
    UNKNOWN,
    SDK_RESTARTED,
    INITIATED_DIGITAL_SURVEY,
    FOUND_DIGITAL_SURVEY_ENABLED,
    FOUND_DIGITAL_SURVEY_DISABLED,
    NETWORK_UNAVAILABLE,
    NETWORK_DISCONNECTED,
    SERVER_RESPONSE_FAILURE,
    DIGITAL_SURVEY_PRESENTED,
    THANK_YOU_PAGE_PRESENTED,
    USER_ABORT,
    DECAY_TRANSITION
}
