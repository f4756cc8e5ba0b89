package com.meltatec.client.android.sdk.common.logging

/**
 * Severity of an SDK log message, lowest first.
 */
enum class ELogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    CRITICAL
}
