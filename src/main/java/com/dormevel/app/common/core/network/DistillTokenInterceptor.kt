/*
 * Adds a distill token as an x-d-token header to outgoing requests when one can be obtained, then
 * checks the response. A 403 whose body carries firewall markers triggers one token refresh and a
 * resend of the original request; any other response passes straight back. Because intercept is
 * synchronous, token calls and Splunk logging run under runBlocking on the injected dispatcher.
 * Token failures are logged to Logcat, the crash reporter and Splunk, and the request goes out
 * without the header.
 */
package com.dormevel.app.common.core.network

import android.util.Log
import com.dormevel.app.common.core.extensions.getIncapsulaIncidentId
import com.dormevel.app.common.core.utils.DistillProtectionCrashlytics
import com.dormevel.app.data.splunk.util.SplunkLogger
import com.dormevel.app.protection.IDistillProtection
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

private const val LOG_TAG = "DistillTokenInterceptor"

class DistillTokenInterceptor @Inject constructor(
    private val distillProtection: IDistillProtection,
    private val ioDispatcher: CoroutineDispatcher,
    private val distillProtectionCrashlytics: DistillProtectionCrashlytics,
    private val splunkLogger: Lazy<SplunkLogger>
) : Interceptor {

    /**
     * Adds the distill token to the request and proceeds with the request.
     * Checks if the response is an Imperva WAF error, and retries with a fresh token if so.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The original is kept so the retry builds on it and does not carry the stale x-d-token
        // next to the new one.
        val requestOriginal = chain.request()

        // Any exception from getValidToken becomes an empty string, so a token failure never
        // aborts the request.
        val distillToken: String = runBlocking(ioDispatcher) {
            try {
                distillProtection.getValidToken()
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Failed to get valid distill token", e)
                distillProtectionCrashlytics.getValidDistillTokenException(e)
                splunkLogger.get().distillTokenEmpty("intercept", e.message.toString())
                ""
            }
        }

        val requestWithToken = requestOriginal.newBuilder().also {
            if (distillToken.isNotEmpty()) {
                it.addHeader("x-d-token", distillToken)
            }
        }.build()

        val response = chain.proceed(requestWithToken)

        // The retried response is returned without another check, so a request is resent at most
        // once.
        val handledResponse = if (isImpervaError(response)) {
            retryWithDistillToken(chain, requestOriginal, response)
        } else {
            response
        }

        return handledResponse
    }

    /**
     * Refreshes the distill token and retries the original request.
     */
    private fun retryWithDistillToken(
        chain: Interceptor.Chain,
        originalRequest: Request,
        response: Response
    ): Response {
        // A null refresh result and a thrown exception both end as an empty string, which skips
        // the retry.
        val refreshedDistillToken: String = runBlocking(ioDispatcher) {
            try {
                distillProtection.refreshToken().orEmpty()
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Failed to refresh distill token", e)
                distillProtectionCrashlytics.getRefreshDistillTokenException(e)
                splunkLogger.get().distillTokenEmpty("handleImpervaError", e.message.toString())
                ""
            }
        }

        // Without a fresh token, the first 403 response is returned open and unchanged to the
        // caller.
        return if (refreshedDistillToken.isNotEmpty()) {
            try {
                // The first response is closed to release its connection before proceeding again;
                // a response without a body throws IllegalStateException here, which is only
                // logged.
                response.close()
            } catch (e: IllegalStateException) {
                Log.e(LOG_TAG, "Response not eligible for closing (no body)", e)
            }

            val requestWithToken = originalRequest.newBuilder().also {
                if (refreshedDistillToken.isNotEmpty()) {
                    it.addHeader("x-d-token", refreshedDistillToken)
                }
            }.build()

            chain.proceed(requestWithToken)
        } else {
            response
        }
    }

    /**
     * Checks if the response is a 403 from Imperva WAF, recognised by a robots marker
     * or an Incapsula incident id in the response body.
     */
    private fun isImpervaError(response: Response): Boolean {
        // Only 403 responses are inspected; any other code skips reading the body and is never
        // retried.
        if (response.code != 403) {
            return false
        }

        return try {
            // peekBody leaves the original response body unconsumed
            val responseBody = response.peekBody(Long.MAX_VALUE).string()
            val incapsulaIncidentId = responseBody.getIncapsulaIncidentId()

            val hasRobotsMarker = responseBody.contains(ROBOT_MARKER, ignoreCase = true)
            val hasIncidentId = incapsulaIncidentId.isNotEmpty()
            // Either marker is enough: a 403 body containing "robots" in any letter case counts
            // even with no incident id.
            val hasImpervaMarkers = hasRobotsMarker || hasIncidentId

            // This is sent for every readable 403, with an empty id when none was found.
            runBlocking(ioDispatcher) {
                splunkLogger.get().distillResponseError(
                    response.code,
                    "Imperva Error: $incapsulaIncidentId"
                )
            }

            hasImpervaMarkers
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Could not read response body for 403, assuming non Imperva error", e)
            distillProtectionCrashlytics.unableToParseImpervaErrorResponse(e)
            runBlocking(ioDispatcher) {
                splunkLogger.get().distillResponseError(
                    response.code,
                    e.message.toString()
                )
            }
            // An unreadable 403 body is treated as an ordinary error, so the original response is
            // returned without a retry.
            false
        }
    }
}
