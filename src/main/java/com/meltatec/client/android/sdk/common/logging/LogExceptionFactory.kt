package com.meltatec.client.android.sdk.common.logging

import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException

/**
 * Logs an error and returns the exception to throw for it.
 */
object LogExceptionFactory {
    fun createException(log: Log.Companion, logMessage: String, exceptionMessage: String): InvalidOperationException {
        log.logger.error(logMessage)
        return InvalidOperationException(exceptionMessage)
    }
}
