/*
 * Picks the external client factory when one is given, else the built-in one.
 */
package com.meltatec.client.android.sdk.backend.communication.http

class HttpClientFactoryStrategy(
    private val httpClientFactory: HttpClientFactory,
    private val externalHttpClientFactory: ExternalHttpClientFactory?
) {
    /**
     * Also falls back when the external factory's create gives null.
     */
    fun create(): IHttpClient = externalHttpClientFactory?.create() ?: httpClientFactory.create()
}
