package com.meltatec.client.android.sdk.contract.http

import java.io.IOException

/**
 * A client's own HTTP stack, used instead of the SDK's for messages to the server.
 */
interface ICustomHttpClient {
    @Throws(IOException::class)
    fun request(request: IHttpRequest): IHttpResponse
}
