package com.calbeno.xm.sdk.digital.state;

/**
 * Where a digital survey stands, from idle to submitted or not shown.
 */
public enum DigitalStateType {
    IDLE,
    INITIATED,
    LOADING,
    PRESENTED,
    NOT_PRESENTED_WITH_DISABLED,
    NOT_PRESENTED_WITH_NETWORK_ERROR,
    NOT_SUBMITTED_WITH_ABORT,
    NOT_SUBMITTED_WITH_NETWORK_ERROR,
    SUBMITTED,
    UNKNOWN
}
