/*
 * Maps an HTTP status code to the matching HttpResponse subtype.
 */
@file:JvmName("IHttpClientKt")

package com.meltatec.client.android.sdk.backend.communication.http

/**
 * 2xx gives Success and 4xx gives BadClientRequest. Every other code, for example 302 or 101,
 * becomes ServerError, and the body is kept only for Success.
 */
fun createHttpResponse(body: String = "", responseCode: Int): HttpResponse = when(responseCode){
    in 200 until 300 -> HttpResponse.Success(body, responseCode)
    in 400 until 500 -> HttpResponse.Failed.ErrorResult.BadClientRequest(responseCode)
    else -> HttpResponse.Failed.ErrorResult.ServerError(responseCode)
}
