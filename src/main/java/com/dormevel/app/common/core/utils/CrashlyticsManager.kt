/*
 * Reports API failures and several kinds of non-fatal errors to Firebase Crashlytics through an
 * injected FirebaseCrashlytics instance. logApiFailure turns an ErrorEntity into a readable
 * summary and passes it to logToCrashlytics. That method sets custom keys describing the failure,
 * records either the original throwable or a new exception, then writes a log line. The remaining
 * methods build a message string and record it wrapped in a dedicated exception class.
 */
package com.dormevel.app.common.core.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.network.constants.ApiHeader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CrashlyticsManager @Inject constructor(
    private val crashlytics: FirebaseCrashlytics
) {
    /**
     * Both summaries also state whether ApiHeader's access token is empty at the moment of the
     * call.
     */
    fun logApiFailure(apiName: String, apiCallOrder: Int = 0, errorEntity: ErrorEntity) {
        val errorMsg = when (errorEntity) {
            is ErrorEntity.GenericError -> {
                """ Generic Error
                    Token Empty: ${ApiHeader.getAccessToken().isEmpty()}
                    Throwable: ${errorEntity.throwable?.message}
                    Status Code: ${errorEntity.statusCode}
                    Message: ${errorEntity.msg}
                    Error Body: ${errorEntity.body}
                    Exception Class: ${errorEntity.exceptionClassName}
                """.trimIndent()
            }
            is ErrorEntity.Network -> {
                """
                    Token Empty: ${ApiHeader.getAccessToken().isEmpty()}
                    Network Error
                    Throwable: ${errorEntity.throwable?.message}
                    Exception Class: ${errorEntity.exceptionClassName}
                """.trimIndent()
            }
        }
        logToCrashlytics(apiName, apiCallOrder, errorEntity, errorMsg)
    }

    fun logToCrashlytics(apiName: String, apiCallOrder: Int = 0, errorEntity: ErrorEntity, failureReason: String) {
        crashlytics.setCustomKey("api_name", apiName)
        // Only positive orders are written, so with the default 0 the api_call_order key is left
        // unchanged.
        if (apiCallOrder > 0) {
            crashlytics.setCustomKey("api_call_order", apiCallOrder)
        }
        crashlytics.setCustomKey("error_entity", errorEntity::class.java.simpleName)

        when (errorEntity) {
            is ErrorEntity.GenericError -> {
                // Missing fields get placeholders instead of nulls: a null status code becomes -1,
                // a null message "Empty" and a null body "No body".
                crashlytics.setCustomKey("status_code", errorEntity.statusCode ?: -1)
                crashlytics.setCustomKey("error_message", errorEntity.msg ?: "Empty")
                crashlytics.setCustomKey("error_body", errorEntity.body ?: "No body")
                crashlytics.setCustomKey("error_entity", "generic")
                crashlytics.setCustomKey("exception_class_name", errorEntity.exceptionClassName?: "")

                // The original throwable is preferred; without one a new ApiException is recorded,
                // and a null msg prints as text, e.g. apiName "login" gives "API Error in login:
                // null".
                errorEntity.throwable?.let { crashlytics.recordException(it) }
                    ?: crashlytics.recordException(ApiException("API Error in $apiName: ${errorEntity.msg}"))
            }
            is ErrorEntity.Network -> {
                crashlytics.setCustomKey("error_message", errorEntity.throwable?.message ?: "")
                crashlytics.setCustomKey("exception_class_name", errorEntity.exceptionClassName)
                crashlytics.setCustomKey("error_entity", "network")

                // Uses the same fallback as above, but this exception's message names only the
                // API.
                errorEntity.throwable?.let { crashlytics.recordException(it) }
                    ?: crashlytics.recordException(NetworkException("Network error in $apiName"))
            }
        }
        // Adds a log line pairing the API name with the summary passed in as failureReason.
        crashlytics.log("API Call Failed: $apiName - $failureReason")
    }

    /**
     * Records a bare ApiException without setting any custom keys.
     */
    fun recordApiException(message: String) {
        crashlytics.recordException(ApiException(message))
    }

    fun recordDistillProtectionException(
        isTokenEmpty:String = "",
        className: String,
        methodName: String,
        fileName: String,
        lineNo: Int,
        reason: String,
        exception : String
    ) {
        // isTokenEmpty is a caller-supplied string, not a check made here.
        val msg = """
                Distill Token Empty: $isTokenEmpty
                Class: $className
                Method: $methodName
                File: $fileName
                Line No: $lineNo
                Reason: $reason
                Exception: $exception
            """.trimIndent()
        crashlytics.recordException(DistillProtectionException(msg))
    }

    fun recordForceLogoutException(screenName: String,
                                   methodName: String,
                                   fileName: String,
                                   lineNo: Int,
                                   message: String) {
        // Unlike the method above, the token flag is computed here from ApiHeader, and screenName
        // is printed under the Class label.
        val msg = """
                Token Empty: ${ApiHeader.getAccessToken().isEmpty()}
                Class: $screenName
                Method: $methodName
                File: $fileName
                Line No: $lineNo
                Reason: $message
            """.trimIndent()
        crashlytics.recordException(ForceLogoutException(msg))
    }

    fun recordGeofenceException(tag: String,
                                text: String) {
        // For example, tag "Geo" and text "exit" give "Geo-->exit".
        val msg = "$tag-->$text"
        crashlytics.recordException(GeofenceNonFatalException(msg))
    }

    fun setLoginType(loginType: LoginType) {
        // Stored as a custom key, so it is attached to reports recorded after this call.
        crashlytics.setCustomKey("login_type", loginType.displayName)
    }
}
