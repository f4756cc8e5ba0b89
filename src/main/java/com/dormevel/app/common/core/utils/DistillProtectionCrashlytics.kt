/*
 * Turns specific Distill token failures into non-fatal Crashlytics reports by calling
 * CrashlyticsManager.recordDistillProtectionException. Each method passes fixed class, method,
 * file and line values for one failure site. Where an exception is given, its full stack trace
 * becomes the exception field. Each call produces one report and returns nothing.
 */
package com.dormevel.app.common.core.utils

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject

/**
 * Handles logging to firebase of distill errors
 */
@StabilityInferred(parameters = 0)
class DistillProtectionCrashlytics @Inject constructor(private val crashlyticsManager: CrashlyticsManager) {

    /**
     * Reports an exception thrown while fetching the protection token, with the token flagged as
     * empty.
     */
    fun fetchDistillTokenException(exception:Exception) {
        crashlyticsManager.recordDistillProtectionException(
            isTokenEmpty = "true",
            className = "DistillProtection",
            methodName = "refreshTokenInternal",
            fileName = "DistillProtection.kt",
            lineNo = 106,
            reason = "Exception in fetchProtectionToken(). So empty distill token was returned",
            exception = exception.stackTraceToString()
        )
    }

    /**
     * Takes no argument, so the exception field is a fixed sentence rather than a stack trace.
     */
    fun emptyDistillToken() {
        crashlyticsManager.recordDistillProtectionException(
            isTokenEmpty = "true",
            className = "DistillProtection",
            methodName = "refreshTokenInternal",
            fileName = "DistillProtection.kt",
            lineNo = 101,
            reason = "fetchProtectionToken() returned an empty token. So empty distill token was returned",
            exception = "fetchProtectionToken() returned an empty token"
        )
    }

    /**
     * Has the same shape as the method above, but names DistillTokenInterceptor as the source of a
     * failed refresh.
     */
    fun getRefreshDistillTokenException(exception:Exception) {
        crashlyticsManager.recordDistillProtectionException(
            isTokenEmpty = "true",
            className = "DistillTokenInterceptor",
            methodName = "handleImpervaError",
            fileName = "DistillTokenInterceptor.kt",
            lineNo = 70,
            reason = "Failed to refresh distill token. So empty distill token was returned",
            exception = exception.stackTraceToString()
        )
    }

    /**
     * Reports a failure to obtain a valid token inside intercept, along with the caught
     * exception's stack trace.
     */
    fun getValidDistillTokenException(exception:Exception) {
        crashlyticsManager.recordDistillProtectionException(
            isTokenEmpty = "true",
            className = "DistillTokenInterceptor",
            methodName = "intercept",
            fileName = "DistillTokenInterceptor.kt",
            lineNo = 36,
            reason = "Failed to get a valid distill token. So empty distill token was returned",
            exception = exception.stackTraceToString()
        )
    }

    /**
     * This is the only method here that omits isTokenEmpty, so the report gets the parameter's
     * default value.
     */
    fun unableToParseImpervaErrorResponse(exception:Exception) {
        crashlyticsManager.recordDistillProtectionException(
            className = "DistillTokenInterceptor",
            methodName = "isImpervaError",
            fileName = "DistillTokenInterceptor.kt",
            lineNo = 106,
            reason = "Exception in reading the response body for 403 assuming non imperva error. So isImpervaError method returned false",
            exception = exception.stackTraceToString()
        )
    }
}
