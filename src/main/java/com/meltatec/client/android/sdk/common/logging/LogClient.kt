package com.meltatec.client.android.sdk.common.logging

/**
 * Receives every message the SDK logs at or above the logger's level.
 */
abstract class LogClient {
    abstract fun onLogMessage(level: ELogLevel, message: String, stackTrace: String, contextName: String?)
}
