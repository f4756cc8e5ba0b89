/*
 * Wraps the OneTrust headless SDK: it starts the SDK with profile-sync parameters, clears its
 * stored data, and converts consent codes into targeting-cookie codes. initOneTrust takes the user
 * identifier from the current API token and chains createProfileSyncParams into createSdkParams.
 * It then suspends until the SDK callback reports the outcome. The single SDK instance is created
 * with the manager, so starting and clearing act on the same object.
 */
package com.dormevel.app.common.core.onetrust

import android.content.Context
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.common.core.okta.OktaUtility
import com.dormevel.app.common.core.utils.otDebug
import com.onetrust.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Package-level log tag, also used by ConsentChangeReceiver in this package.
 */
val TAG = "OneTrustManager"

/**
 * OneTrustManager
 *
 * Initializes and manages the OneTrust SDK. This class handles the setup of the OneTrust SDK
 * with appropriate configurations and provides a clean interface for the application lifecycle.
 *
 * @param context The Android context, used for initializing the OneTrust SDK
 *
 */
@StabilityInferred(parameters = 0)
class OneTrustManager @Inject constructor(
    context: Context,
    private val oktaUtility: OktaUtility
) {
    private val sdk = OTPublishersHeadlessSDK(context)

    companion object {
        private const val DOMAIN_URL = "cdn.cookielaw.org"
        private const val DOMAIN_ID = "019345f3-b89a-74ea-9e70-888a0f9fc4be"
        private const val LANGUAGE_CODE = "en"

        // Inverts the numbers: 0 (OPT_OUT) gives DENY's 1 and 1 (CONFIRMED) gives ALLOW's 0. Any
        // other value, such as -1, falls to ALLOW's 0.
        fun getTargetingCookiesStatus(consentStatus: Int): Int {
            val returnVal = when {
                consentStatus == ConsentStatus.OPT_OUT.value -> TargetingCookiesStatus.DENY.value
                consentStatus == ConsentStatus.CONFIRMED.value -> TargetingCookiesStatus.ALLOW.value
                else -> TargetingCookiesStatus.ALLOW.value
            }
            otDebug("getTargetingCookiesStatus", returnVal.toString())

            return returnVal
        }
    }

    /**
     * Turns profile sync on and authorises it with the current access token, or with an empty
     * string when there is none.
     */
    private fun createProfileSyncParams(uniqueIdentifier: String): OTProfileSyncParams {
        return OTProfileSyncParams.OTProfileSyncParamsBuilder
            .newInstance()
            .setSyncProfile("true")
            .setSyncProfileAuth(oktaUtility.getAccessToken() ?: "")
            .setIdentifier(uniqueIdentifier)
            .build()
    }

    /**
     * Fixes the country code to US, asks the SDK to create the profile, and attaches the given
     * sync parameters.
     */
    private fun createSdkParams(otProfileSyncParams: OTProfileSyncParams): OTSdkParams {
        return OTSdkParams.SdkParamsBuilder
            .newInstance()
            .setOTCountryCode("US")
            .setProfileSyncParams(otProfileSyncParams)
            .shouldCreateProfile("true")
            .build()
    }

    /**
     * Clears the data stored by the OneTrust SDK.
     */
    fun clearOtSdkData() {
        sdk.clearOTSDKData()
    }

    /**
     * SDK errors come back as Result.failure rather than being thrown, so callers must inspect the
     * returned Result. ApiHeader.token is read at call time, so the identifier reflects whichever
     * token is current then.
     */
    suspend fun initOneTrust(): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val uniqueIdentifier = oktaUtility.getSubFromToken(ApiHeader.token)
        val otProfileSyncParams = createProfileSyncParams(uniqueIdentifier)
        val sdkParams = createSdkParams(otProfileSyncParams)

        sdk.startSDK(
            DOMAIN_URL,
            DOMAIN_ID,
            LANGUAGE_CODE,
            sdkParams,
            false,
            object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    Log.d(TAG, "onSuccess: ${otSuccessResponse.responseData}")
                    otDebug(TAG, "OneTrust Intialized")
                    continuation.resume(Result.success(Unit)) // Resume the coroutine with success
                }

                override fun onFailure(otErrorResponse: OTResponse) {
                    Log.e(TAG, otErrorResponse.toString())
                    // The error response's text becomes the exception message.
                    continuation.resume(Result.failure(Exception(otErrorResponse.toString()))) // Resume the coroutine with the failure
                }
            }
        )
    }
}
