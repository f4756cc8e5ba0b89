package com.meltatec.client.android.sdk.contract.http

/**
 * A request the SDK asks a client's ICustomHttpClient to send.
 */
interface IHttpRequest {
    val url: String?
    val method: String?
    val body: String?
    val headers: Map<String, String?>
    val connectionTimeout: Int
    val responseTimeout: Int
}
