package com.meltatec.client.android.sdk.wrappers

import java.net.HttpURLConnection

/**
 * A server address the SDK connects to.
 */
class URL(spec: String) {
    private val url = java.net.URL(spec)

    fun openConnection(): HttpURLConnection = url.openConnection() as HttpURLConnection

    override fun toString(): String = url.toString()
}
