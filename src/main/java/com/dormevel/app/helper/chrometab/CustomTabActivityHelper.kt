/*
 * Opens web pages in Custom Tabs, in some cases through a token-exchange URL that signs the user
 * in first. openTab and openSSO look up a Custom Tabs browser package and build an intent with the
 * shared settings. They then launch the page directly, go through fetchAuthTokenAndOpen to get an
 * auth token, or pass the URI to the caller's CustomTabFallback when no package is found or the
 * token request fails. bindCustomTabsService and unbindCustomTabsService manage a separate service
 * connection whose callbacks set customTabsClient and session; neither open method reads those
 * fields. The activity and color mode are stored in fields for the length of one open call.
 */
package com.dormevel.app.helper.chrometab

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.adobe.marketing.mobile.Identity
import com.dormevel.app.AARPNowApplication
import com.dormevel.app.analytics.ErrorLogHelper
import com.dormevel.app.model.auth.AuthTokenResponse
import com.dormevel.app.manager.UserManager
import com.dormevel.app.network.NetworkCallManager
import com.dormevel.app.network.retrofit.SecureShareApi
import com.dormevel.app.utility.AppUtility
import com.dormevel.app.utility.Logger
import com.dormevel.app.utility.SharedPreferencesUtility
import com.dormevel.app.utility.SingletonHolder
import com.okta.oidc.util.AuthorizationException
import org.apache.commons.lang3.StringUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Helper class for Custom Tabs.
 */
class CustomTabActivityHelper(val context: Context) :
    ServiceConnectionCallback {
    /**
     * Set at the start of openTab and openSSO and cleared when they return, so it is null again
     * before any async token callback runs; onServiceDisconnected also clears it.
     */
    private var currentActivity: Activity? = null
    private var colorMode: Int = 1
    private var customTabsClient: CustomTabsClient? = null
    private var serviceConnection: CustomTabsServiceConnection? = null
    private var session: CustomTabsSession? = null
    /**
     * True only between onServiceConnected and a disconnect or unbind; bindCustomTabsService uses
     * it to avoid binding a second time.
     */
    private var serviceBound: Boolean = false
    /**
     * Set to the URL just before each token fetch and cleared by unbindCustomTabsService.
     */
    private var lastUrl: String? = null

    /**
     * Returns early when no connection was ever made. It resets every connection field, so a later
     * bindCustomTabsService starts from scratch.
     */
    fun unbindCustomTabsService() {
        val connection: CustomTabsServiceConnection = serviceConnection ?: return
        context.unbindService(connection)
        serviceBound = false
        customTabsClient = null
        serviceConnection = null
        session = null
        lastUrl = null
    }

    /**
     * Does nothing if a client is already connected or if getPackageNameToUse finds no Custom Tabs
     * package.
     */
    fun bindCustomTabsService() {
        if (customTabsClient != null) {
            return
        }
        if (!serviceBound) {
            val packageName: String = CustomTabsHelper.getPackageNameToUse(context) ?: return
            // The connection is given this helper, which implements the onServiceConnected and
            // onServiceDisconnected callbacks below.
            serviceConnection = ServiceConnection(this)
            CustomTabsClient.bindCustomTabsService(
                context, packageName,
                serviceConnection!!
            )
        }
    }

    override fun onServiceConnected(client: CustomTabsClient) {
        serviceBound = true
        customTabsClient = client
        // The session is created with a null callback, so navigation events are not reported back.
        session = customTabsClient!!.newSession(null)
        customTabsClient!!.warmup(0L)
    }

    override fun onServiceDisconnected() {
        serviceBound = false
        currentActivity = null
    }

    /**
     * Opens the URL on a Custom Tab if possible. Otherwise falls back to the given fallback.
     *
     * @param activity          The host activity.
     * @param colorMode         the color mode of the Custom Tab.
     * @param uri               the Uri to be opened.
     * @param requiresSIDCookie whether an auth token is needed to open aarp.org pages.
     * @param fallback          a CustomTabFallback to be used if Custom Tabs is not available.
     */
    fun openTab(
        activity: Activity,
        colorMode: Int,
        uri: Uri?,
        requiresSIDCookie: Boolean,
        fallback: CustomTabFallback?
    ) {
        // colorMode is stored, but configureBuilder does not read it when it builds the intent.
        currentActivity = activity
        this.colorMode = colorMode
        val packageName: String? = CustomTabsHelper.getPackageNameToUse(context)
        val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
        val customTabsIntent: CustomTabsIntent = this.configureBuilder(builder)
        launchWithPackage(
            packageName,
            fallback,
            activity,
            uri,
            requiresSIDCookie,
            customTabsIntent
        )
        currentActivity = null
    }

    /**
     * The email is read before the request is queued, so every log call in the callbacks uses the
     * same value. Each failure (error code, null body, network failure) ends by passing the URI to
     * the fallback, if one was given.
     */
    private fun fetchAuthTokenAndOpen(
        uri: Uri?,
        customTabsIntent: CustomTabsIntent,
        activity: Activity,
        customTabFallback: CustomTabFallback?,
        applyAnalyticsParam: Boolean
    ) {
        val email = UserManager.getInstance().currentUser.email
        SecureShareApi.retrofitService.getAuthToken(buildAuthHeaders())
            .enqueue(object : Callback<AuthTokenResponse> {
                override fun onResponse(
                    call: Call<AuthTokenResponse>,
                    response: Response<AuthTokenResponse>
                ) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // A null errorCode is treated as an error. Only an explicit 0 counts as
                        // success.
                        if (responseBody.errorCode != null && responseBody.errorCode!! == 0) {
                            // Successful response
                            val token: String? = responseBody.token
                            var url =
                                NetworkCallManager.SECURE_SHARE_BASE_URL + TOKEN_URL_PATH + token +
                                    REFERRER_URL_PATH + uri.toString()

                            // TOKEN_URL_PATH already contains "?", so here appendAnalyticsParam
                            // always adds "&EXP=aarp_now".
                            if (applyAnalyticsParam) {
                                url = appendAnalyticsParam(url)
                            }

                            if (AppUtility.isAARPOwnedDomain(url)) {
                                // The launch waits for Identity to add visitor parameters and runs
                                // inside its callback.
                                Identity.appendVisitorInfoForURL(url) { urlWithAdobeIdentityParams ->
                                    customTabsIntent.launchUrl(activity, Uri.parse(urlWithAdobeIdentityParams))
                                }
                            } else {
                                customTabsIntent.launchUrl(activity, Uri.parse(url))
                            }
                        } else {
                            // Error response
                            val errorMessage = responseBody.errorMessage.toString()
                            ErrorLogHelper.logError(
                                AUTH_TOKEN_FAILED_ID,
                                "Auth token fetching was failed with: $errorMessage error, error code: ${responseBody.errorCode} ",
                                email
                            )
                            customTabFallback?.openUri(activity, uri)
                        }
                    } else {
                        // Empty response body
                        ErrorLogHelper.logError(
                            AUTH_TOKEN_FAILED_ID,
                            "Auth token fetching was failed: response was null.",
                            email
                        )
                        customTabFallback?.openUri(activity, uri)
                    }
                }

                override fun onFailure(call: Call<AuthTokenResponse>, t: Throwable) {
                    ErrorLogHelper.logError(
                        AUTH_TOKEN_FAILED_ID,
                        "Failure response ${t.message}",
                        email
                    )
                    customTabFallback?.openUri(activity, uri)
                }
            })
    }

    /**
     * Missing values are handled one by one. sid is sent as an empty string when the preference is
     * absent. federatedId is left out when there is no current user. Authorization is left out
     * when token lookup throws AuthorizationException, and the request is still sent.
     */
    private fun buildAuthHeaders(): MutableMap<String, String> =
        HashMap<String, String>().also { map ->
            val sid = if (SharedPreferencesUtility.getString(context, "SESSION_ID_COOKIE_VALUE") != null)
                    SharedPreferencesUtility.getString(context, "SESSION_ID_COOKIE_VALUE") else ""
            map["sid"] = sid.toString()
            Logger.d(TAG, "Preparing headers.")
            UserManager.getInstance().currentUser?.let { user -> map["federatedId"] = user.federatedId }
            try {
                val okAuth = AARPNowApplication.getInstance().provideOktaAppAuthClient()
                map["Authorization"] = "Bearer " + okAuth.sessionClient.tokens.accessToken
            } catch (ae: AuthorizationException) {
                Logger.e(TAG, "Exception has been occurred while trying to get tokens", ae)
            }
        }

    /**
     * Uses an empty color scheme, so the browser's default toolbar colors apply, and turns the
     * share action on.
     */
    private fun configureBuilder(builder: CustomTabsIntent.Builder): CustomTabsIntent {
        builder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .build()
        )
        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
        return builder.build()
    }

    private fun normalizeUrlScheme(uri: String): String {
        val schemeIndex = uri.indexOf("://")
        return if (schemeIndex != -1) {
            val schema = uri.substring(0, schemeIndex)
            // The scheme text is compiled as a regular expression, so it relies on schemes having
            // no regex metacharacters.
            schema.toRegex().replaceFirst(uri, schema.lowercase(Locale.getDefault()))
        } else {
            uri
        }
    }

    /**
     * Chooses one of three paths. With no browser package, the fallback gets the normalized URI. A
     * login-required URL on an owned domain goes to the token fetch. Any other URL launches at
     * once in the chosen package.
     */
    private fun launchWithPackage(
        packageName: String?,
        customTabFallback: CustomTabFallback?,
        activity: Activity,
        originalUriObj: Uri?,
        isLoginRequired: Boolean,
        customTabsIntent: CustomTabsIntent
    ) {
        val copyOfUriObj = Uri.parse(normalizeUrlScheme(originalUriObj.toString()))
        if (packageName == null) {
            customTabFallback?.openUri(activity, copyOfUriObj)
        } else {
            if (isLoginRequired && AppUtility.isAARPOwnedDomain(copyOfUriObj.toString())) {
                lastUrl = copyOfUriObj.toString()
                fetchAuthTokenAndOpen(copyOfUriObj, customTabsIntent, activity, customTabFallback, true)
            } else {
                // The package and referrer are set only on this direct path; the token path
                // launches the intent without them.
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.intent.putExtra(
                    Intent.EXTRA_REFERRER, Uri.parse(
                        "android-app://" + context.packageName
                    )
                )
                var urlToLaunch = copyOfUriObj
                // The match ignores case, so ".PDF" also matches. The PDF link is added unencoded
                // after the viewer prefix's "url=".
                if (urlToLaunch.toString().endsWith(PDF_EXTENSION, true)) {
                    urlToLaunch = Uri.parse(PDF_VIEWER_PATH + urlToLaunch)
                }
                customTabsIntent.launchUrl(activity, urlToLaunch)
            }
        }
    }

    interface CustomTabFallback {
        /**
         * @param activity current activity
         * @param uri the uri to open
         */
        fun openUri(activity: Activity?, uri: Uri?)
    }

    /**
     * The factory builds the helper on the application context of whatever Context it is given,
     * not on the activity itself.
     */
    companion object : SingletonHolder<CustomTabActivityHelper, Context>(
        {
            CustomTabActivityHelper(
                it.applicationContext
            )
        }
    ) {
        const val TAG: String = "CustomTabActivityHelper"
        const val TOKEN_URL_PATH = "applications/user/mAuth?otp="
        const val REFERRER_URL_PATH = "&referrer="
        const val PDF_EXTENSION = ".pdf"
        const val PDF_VIEWER_PATH = "http://docs.google.com/gview?embedded=true&url="
        const val AUTH_TOKEN_FAILED_ID = "Get mAuth Token Failed"
        const val ANALYTICS_URL_PARAM = "EXP=aarp_now"

        internal fun appendAnalyticsParam(url: String): String =
            if (url.contains("?")) "$url&$ANALYTICS_URL_PARAM" else "${url.dropLastWhile { it == '/' }}?$ANALYTICS_URL_PARAM"
    }

    /**
     * Opens the URL on a Custom Tab after fetching an auth token if possible. Otherwise falls back to the given fallback.
     *
     * @param activity          The host activity.
     * @param uri               the Uri to be opened.
     * @param fallback          a CustomTabFallback to be used if Custom Tabs is not available.
     */
    fun openSSO(activity: Activity, uri: Uri?, fallback: CustomTabFallback?) {
        currentActivity = activity
        // Resets the color mode to 1 for every SSO open, whatever a previous openTab set.
        colorMode = 1
        val packageName: String? = CustomTabsHelper.getPackageNameToUse(context)
        val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
        val customTabsIntent: CustomTabsIntent = this.configureBuilder(builder)
        if (packageName == null) {
            fallback?.openUri(activity, uri)
        } else {
            // Unlike openTab, this path skips scheme normalization and the owned-domain check. It
            // always fetches a token when a package exists, and passes false so no analytics
            // parameter is added.
            lastUrl = uri.toString()
            fetchAuthTokenAndOpen(uri, customTabsIntent, activity, fallback, false)
        }
        currentActivity = null
    }
}
