package com.dormevel.app.screens.news

import android.util.Log
import android.webkit.CookieManager
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.network.constants.Url
import unnamed.LogUtil

private const val LOG_TAG = "WebAuthHelper"
private const val SSO_COOKIE_NAME = "AARP_SSO_AUTH2"

object WebAuthHelper {

    /**
     * Check if the cookie manager contains SSO_COOKIE_NAME cookie,
     * Return url if the cookie exists or if the url is not on the app's domain.
     * If the url is on the app's domain but the cookie doesn't exist, return the re-auth webview url.
     * @param authToken is a one-time-password token to only be used once for the next-login request
     * @param url is the url to open.
     */
    fun getWebAuthUrl(authToken: String?, url: String): String {

        // Links outside the app's domain are returned unchanged, without any cookie lookup.
        if (!Url.hasAarpDomain(url)) return url

        var cookie = ""
        // A null cookie string or any exception from CookieManager leaves cookie empty, so the url
        // falls through to the re-auth url.
        try {
            cookie = CookieManager.getInstance().getCookie(url) ?: ""
        } catch (ex: Exception) {
            ex.printStackTrace()
            LogUtil.logError("Error: ", ex.message, LOG_TAG)
        }

        // This is a substring match on the whole cookie header for the url, not an exact name
        // comparison.
        if (cookie.isNotNullOrEmpty() && cookie.contains(SSO_COOKIE_NAME)) {
            Log.d(LOG_TAG, "cookie: $url")
            return url
        }

        return getReAuthUrl(authToken, url).also {
            Log.d(LOG_TAG, "re auth: $it")
        }
    }

    /**
     * @param authToken is a one-time-password token to only be used once for the next-login request
     */
    fun getReAuthUrl(authToken: String?, url: String): String =
        "https://secure.example/applications/user/mAuth?otp=$authToken&referrer=$url"
}
