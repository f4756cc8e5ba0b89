/*
 * Holds one outgoing HTTP request for an IHttpClient, with its URL, method, body, optional headers
 * and two timeouts.
 */
package com.meltatec.client.android.sdk.backend.communication.http

import com.meltatec.client.android.sdk.wrappers.URL

class HttpRequest(val url: URL, val method: String, val body: String) {
    private var headers: MutableMap<String, String>? = null

    fun setHeader(header: String, value: String) {
        if (headers == null) {
            headers = HashMap()
        }
        headers!![header] = value
    }

    /**
     * Returns null until setHeader is first called, because the map is only created then.
     */
    fun getHeaders(): Map<String, String>? {
        return headers
    }

    var responseTimeout = 0
    var connectionTimeout = 0
}
