/*
 * Adapts a caller-supplied ICustomHttpClient to the IHttpClient interface: each HttpRequest is
 * copied field by field into a CustomHttpRequest, sent through the custom client, and the reply is
 * turned back into an HttpResponse.
 */
package com.meltatec.client.android.sdk.backend.communication.http

import com.meltatec.client.android.sdk.contract.http.CustomHttpRequest
import com.meltatec.client.android.sdk.contract.http.ICustomHttpClient
import com.meltatec.client.android.sdk.contract.http.IHttpRequest
import com.meltatec.client.android.sdk.contract.http.IHttpResponse
import java.io.IOException

internal class ExternalHttpClient(private val customHttpClient: ICustomHttpClient) : IHttpClient {

    private fun createCustomHttpRequest(httpRequest: HttpRequest): IHttpRequest {
        val request = CustomHttpRequest()
        request.setURL(httpRequest.url.toString())
        request.setMethod(httpRequest.method)
        request.setBody(httpRequest.body)
        request.setConnectionTimeout(httpRequest.connectionTimeout)
        request.setResponseTimeout(httpRequest.responseTimeout)

        // Headers are copied only when the map exists, each key with its value.
        if (httpRequest.getHeaders() != null) {
            val headers = httpRequest.getHeaders()
            headers!!.keys.forEach { request.setHeader(it, headers[it]) }
        }

        return request
    }

    @Throws(IOException::class)
    override fun request(httpRequest: HttpRequest): HttpResponse {
        val response: IHttpResponse = customHttpClient.request(createCustomHttpRequest(httpRequest))
        // A null response body is passed on as an empty string, alongside the response code.
        return createHttpResponse(response.body ?: "", response.responseCode)
    }
}
