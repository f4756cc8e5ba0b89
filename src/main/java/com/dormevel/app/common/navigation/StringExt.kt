/*
 * Builds navigation route strings by appending path segments and query parameters, URL-encoding or
 * Base64-encoding the values, and decodes Base64 values back to text. Path parameters must come
 * before any query, because addPathParam throws once the route contains '?'. The query helpers
 * choose '?' or '&' by whether a '?' is already present.
 */
package com.dormevel.app.common.navigation

import android.util.Base64
import unnamed.LogUtil
import java.net.URLEncoder

/**
 * Turns a name into a placeholder, for example "id" becomes "id={id}".
 */
private fun String.queryPlaceholder(): CharSequence = "$this={$this}"

const val LOG_TAG = "StringExt"

/**
 * Appends the given query names to the route, each as a `name={name}` placeholder.
 * Example: queries=["tab", "id"]
 * Output= "route?tab={tab}&id={id}"
 */
fun String.getRouteByQueries(vararg queries: String) =
    queries.toList().let {
        // With no queries the route comes back unchanged.
        if (it.isEmpty()) this else it.joinToString(separator = "&", prefix = "?", transform = String::queryPlaceholder).let { result ->
            plus(result)
        }
    }

fun String.removeSegment(segment: String): String {
    // Removes every occurrence anywhere in the string, not only whole path segments.
    return replace(segment, "")
}

fun String.addPathParam(value: Any) =

    if (contains("?")){
        throw IllegalArgumentException("Path parameter should be added before adding any Query parameter.")
    } else {
        // URLEncoder uses form encoding, so "a b" is appended as "/a+b".
        this + "/" + URLEncoder.encode(value.toString(), Charsets.UTF_8.name())

    }


fun String.addQueryParam(key: String?, value: Any?): String {
    var fullPath = this

    // A null key or value leaves the route unchanged.
    if (key != null && value != null) {
        val queryData = URLEncoder.encode(value.toString(), Charsets.UTF_8.name())
        // The first query gets '?' and later ones get '&'.
        fullPath = if (contains("?")) {
            "$fullPath&$key=$queryData"
        } else {
            "$fullPath?$key=$queryData"
        }
    }

    return fullPath
}

fun String.containsIgnoreCase(other: String): Boolean {
    return contains(other, ignoreCase = true)
}

/**
 * Method for adding Query parameters with base64 encoded values
 */
fun String.addQueryParamWithBase64(key: String?, value: Any?): String {
    var fullPath = this

    if (key != null && value != null) {
        // NO_WRAP keeps the output on one line, and the result is not URL-encoded, so '+', '/' and
        // '=' go into the query as they are.
        val queryData = Base64.encodeToString( value.toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        fullPath = if (contains("?")) {

            "$fullPath&$key=$queryData"

        } else {

            "$fullPath?$key=$queryData"

        }
    }

    return fullPath
}




fun String.decodeBase64(): String {
    if (isEmpty()) return ""
    return try {
        // Spaces may stand for '+' characters lost in URL decoding
        val data =
            Base64.decode(this.replace(" ", "+"), Base64.NO_WRAP)
        // Invalid Base64 input throws IllegalArgumentException, which is logged, and the function
        // then returns "".
        String(data, charset = Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        LogUtil.logError("decodeBase64: ", e.message, LOG_TAG)
        ""
    }
}
