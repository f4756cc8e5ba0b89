/*
 * Contract for an HTTP transport that executes one HttpRequest and returns its HttpResponse as the
 * call's result.
 */
package com.meltatec.client.android.sdk.backend.communication.http

interface IHttpClient {

    fun request(httpRequest: HttpRequest): HttpResponse
}
