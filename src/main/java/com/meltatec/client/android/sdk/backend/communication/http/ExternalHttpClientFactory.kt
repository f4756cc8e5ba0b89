/*
 * Each create() call wraps a new client from the supplied ICustomHttpClientFactory in an
 * ExternalHttpClient.
 */
package com.meltatec.client.android.sdk.backend.communication.http

import com.meltatec.client.android.sdk.contract.http.ICustomHttpClientFactory

class ExternalHttpClientFactory(private val customHttpClientFactory: ICustomHttpClientFactory) {

    fun create(): IHttpClient {
        val client = customHttpClientFactory.create()
        return ExternalHttpClient(client)
    }
}
