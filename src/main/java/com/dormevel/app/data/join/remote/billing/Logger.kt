package com.dormevel.app.data.join.remote.billing

/**
 * Every call is discarded, so nothing reaches the platform log.
 */
object Logger {
    // Logging is a no-op; calls are accepted and discarded.
    fun d(tag: String, message: String) {
    }

    fun e(tag: String, e: Throwable, message: String) {
    }
}
