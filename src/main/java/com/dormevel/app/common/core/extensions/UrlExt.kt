/*
 * URL helpers for host and path checks, share links, query-parameter removal, CDN image paths and
 * rewriting site links into the now-app page form. appendAarpAnalyticsQueryParams is asynchronous:
 * it adds EXP=aarp_now, passes the URL to Identity.appendVisitorInfoForURL, and the result travels
 * through postCallbackOnMainThread, invokeCallback and sendFinalUrl to the caller's lambda on the
 * main looper. buildNowAppUrl relies on buildPublishingUrl and is wrapped by ensureNowAppUrl,
 * which skips it for URLs that isNowAppUrl already accepts. Parse failures fall back to the input
 * URL or an empty string.
 */
package com.dormevel.app.common.core.extensions

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dormevel.app.screens.webutil.WebUrl
import com.adobe.marketing.mobile.Identity
import unnamed.LogUtil

private const val TAG = "UrlExt"

fun String.getDomain(): String {
    return try {
        // A relative path has no host and yields an empty string.
        Uri.parse(this).host?.lowercase().orEmpty()
    } catch (_: Exception) {
        ""
    }
}

fun String.isConnectYourMembership(): Boolean {
    // The query is cleared before the search, so the token only counts in the scheme, host, path
    // or fragment.
    val uri = Uri.parse(this).buildUpon()
        .clearQuery()
        .build()
        .toString()
        .contains("pririVex", ignoreCase = true)
    return uri
}

fun String?.isPasswordlessCreatePasswordPage(): Boolean {
    // A null receiver, or a match only in the query, gives false.
    return this?.safeParseUri()?.path.orEmpty().contains("pwCreatePassword")
}

private fun sendFinalUrl(finalUrl: (String) -> Unit, result: String) {
    Log.d("finalUrl", result)
    finalUrl(result)
}

// Hands the result back on the main thread.
private fun postCallbackOnMainThread(finalUrl: (String) -> Unit, result: String?) {
    Log.d("appendAdobeMcUrl", result.orEmpty())
    // The callback is posted to the main looper, so the caller's lambda runs later on the UI
    // thread, not on the thread Identity used.
    Handler(Looper.getMainLooper()).post {
        invokeCallback(finalUrl, result)
    }
}

private fun invokeCallback(finalUrl: (String) -> Unit, result: String?) {
    finalUrl(result!!)
}

private fun String.appendVisitorInfo(finalUrl: (String) -> Unit) {
    try {
        Identity.appendVisitorInfoForURL(this) { result ->
            postCallbackOnMainThread(finalUrl, result)
        }
    } catch (e: Exception) {
        Log.e(TAG, "appendAdobeMcUrl: ${e.message}")
        // If the Identity call throws, the caller still gets the URL (with EXP already added)
        // synchronously.
        finalUrl(this)
    }
}

fun String.createShareUrl(): String {
    val analytics = listOf("EXP", "adobe_mc")
    // If parsing fails, removeQueryParams returns an empty string, so the share URL becomes empty.
    return this.removeQueryParams(*analytics.toTypedArray())
}

fun String.appendAarpAnalyticsQueryParams(url: (String) -> Unit) {

    try {
        var uri = Uri.parse(this)

        // URLs that fail the isAarp check are handed back unchanged right away, with no visitor
        // info added.
        if (!with(WebUrl) { isAarp() }) {
            url(this)
            Log.d("finalUrl", this)
            return
        }

        val params = mapOf(
            "EXP" to "aarp_now"
        )

        params.forEach { (key, value) ->
            val existingValue = uri.getQueryParameter(key).orEmpty()
            if (!existingValue.equalsIgnoreCase(value)) {
                // appendQueryParameter adds rather than replaces, so "?EXP=foo" ends up as
                // "?EXP=foo&EXP=aarp_now".
                uri = uri.buildUpon()
                    .appendQueryParameter(key, value)
                    .build()
            }
        }

        val resultWithAarpAnalyticsParams = uri.toString()
        resultWithAarpAnalyticsParams.appendVisitorInfo { result ->
            sendFinalUrl(url, result)
        }
    } catch (e: Exception) {
        Log.e(TAG, "appendAarpAnalyticsQueryParams: ${e.message}")
        url(this)
    }
}

fun String.processGetActionsImageUrl(): String {
    if (this.isEmpty() || this.startsWith("https://")) return this
    return "https://cdn.membercdn.example$this"
}

fun String.ensureTrailingSlash(): String =
    if (this.endsWith("/")) this else this + "/"

fun String.buildPublishingUrl(): String {
    return if (this.contains(".membersite.example")) {
        // The host is swapped for the nowapp host, keeping everything after the first site-domain
        // match, including the path, query and fragment.
        return "https://nowapp.membersite.example" + this.substringAfter(".membersite.example")
    } else {
        this
    }
}

/**
 * Example: site path "/foo?x=1" becomes "/content/aarpe/en/home/foo.now.html?x=1" on the nowapp
 * host; the suffix goes before any query or fragment, and a trailing slash is dropped first.
 */
fun String.buildNowAppUrl(): String {
    // Step 1: Ensure site domain
    if (!this.contains(".membersite.example")) return this

    // Step 2: Ensure publishing domain
    var url = this.buildPublishingUrl()

    if (!url.contains("/content/aarpe/en/home")) {
        val domainEndIndex = url.indexOf(".membersite.example") + ".membersite.example".length
        url = "${url.substring(0, domainEndIndex)}/content/aarpe/en/home${url.substring(domainEndIndex)}"
    }

    // Step 3: Ensure .now.html
    val tailIndex = url.indexOfFirst { it == '?' || it == '#' }.let { if (it < 0) url.length else it }
    val base = url.substring(0, tailIndex)
    val tail = url.substring(tailIndex)
    if (!base.endsWith(".now.html")) {
        val cleanUrl = base.removeSuffix("/")
        url = "$cleanUrl.now.html$tail"
    }

    return url
}

fun String.isNowAppUrl(): Boolean {
    // Because the URL must end with ".now.html", a now-app URL carrying a query or fragment fails
    // this check, and buildNowAppUrl then leaves it unchanged.
    return this.contains(".membersite.example") &&
                this.contains("/content/aarpe/en/home") &&
                this.endsWith(".now.html")
}

fun String.ensureNowAppUrl(): String {
    return if (isNowAppUrl()) this else this.buildNowAppUrl()
}

fun String.removeQueryParams(vararg params: String): String {
    return try {
        val uri = Uri.parse(this)
        val builder = uri.buildUpon().clearQuery()

        uri.queryParameterNames.forEach { key ->
            if (!params.contains(key)) {
                // getQueryParameter returns only the first value, so a repeated key keeps just its
                // first value; on failure the whole result is an empty string.
                builder.appendQueryParameter(key, uri.getQueryParameter(key))
            }
        }
        builder.build().toString()
    } catch (e: Exception) {
        LogUtil.logError("removeQueryParams: ", e.message, "UrlExt")
        ""
    }
}

fun String.removeAarpNowQueryParam(): String {
    return try {
        val uri = Uri.parse(this)

        // If it doesn't have these, return original immediately
        val queryParams = uri.queryParameterNames
        if (!queryParams.contains("EXP")) return this

        // EXP is removed only when its first value is "aarp_now" (in any case); after that, every
        // EXP value is dropped.
        if (!uri.getQueryParameter("EXP").orEmpty().equalsIgnoreCase("aarp_now")) return this

        val builder = uri.buildUpon().clearQuery()

        queryParams.forEach { key ->
            if (key != "EXP") {
                // Unlike removeQueryParams, every value of a repeated key is kept.
                uri.getQueryParameters(key).forEach { value ->
                    builder.appendQueryParameter(key, value)
                }
            }
        }

        builder.build().toString()

    } catch (_: Exception) {
        this
    }
}
