package com.meltatec.client.android.sdk.contract.http

/**
 * What a client's ICustomHttpClient answers.
 */
interface IHttpResponse {
    val body: String?
    val responseCode: Int
}
