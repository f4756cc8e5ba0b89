package com.calbeno.xm.sdk.common.utils;

/**
 * Share of time spent on a network type, from none to all of it.
 */
public enum UsageLevel {
    NONE,
    LOW,
    MED,
    HIGH,
    ALL
}
