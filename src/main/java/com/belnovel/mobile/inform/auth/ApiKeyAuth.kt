/*
 * Adds the API key to each outgoing OkHttp request in the place that location names: as a query
 * parameter, as a header named paramName, or as a Cookie header of the form paramName=apiKey. Any
 * other location value passes the request on unchanged.
 */
package com.belnovel.mobile.inform.auth

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyAuth(
    private val location: String = "",
    private val paramName: String = "",
    private var apiKey: String = ""
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (location == "query") {
            val newUri: URI
            try {
                val oldUri = request.url.toUri()
                var newQuery: String? = oldUri.query
                // append the key parameter to any existing query
                val keyParam = "$paramName=$apiKey"
                // With an existing query "a=1", paramName "k" and apiKey "x", the query becomes
                // "a=1&k=x"; with no query it is just "k=x".
                val combinedQuery = if (newQuery == null) keyParam else "$newQuery&$keyParam"
                newQuery = combinedQuery

                newUri =
                    URI(
                        oldUri.scheme,
                        oldUri.authority,
                        oldUri.path,
                        newQuery,
                        oldUri.fragment,
                    )
            } catch (e: URISyntaxException) {
                // The URISyntaxException is wrapped because intercept declares only IOException.
                throw IOException(e)
            }

            request = request.newBuilder().url(newUri.toURL()).build()
        } else if (location == "header") {
            // addHeader appends, so an existing header of the same name stays alongside this one.
            request =
                request.newBuilder()
                    .addHeader(paramName, apiKey)
                    .build()
        } else if (location == "cookie") {
            request =
                request.newBuilder()
                    .addHeader("Cookie", "$paramName=$apiKey")
                    .build()
        }
        return chain.proceed(request)
    }
}
