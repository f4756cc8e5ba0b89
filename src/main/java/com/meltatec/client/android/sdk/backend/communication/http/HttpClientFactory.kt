/*
 * Builds HTTP clients from a shared set of utilities, a URL factory and an optional socket
 * factory.
 */
package com.meltatec.client.android.sdk.backend.communication.http

import com.meltatec.client.android.sdk.common.core.Utils
import javax.net.ssl.SSLSocketFactory

class HttpClientFactory(
    private val utils: Utils,
    private val urlFactory: URLFactory,
    private val sslSocketFactory: SSLSocketFactory? = null
) {
    /**
     * Returns a new client on every call; a null socket factory is passed on as is.
     */
    fun create(): IHttpClient = HttpClient(utils, urlFactory, sslSocketFactory)
}
