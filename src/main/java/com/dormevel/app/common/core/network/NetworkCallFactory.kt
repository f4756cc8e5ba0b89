/*
 * Implements OkHttp's Call.Factory by passing every request to one client built per instance,
 * whose cookies go through the injected CookieProvider.
 */
package com.dormevel.app.common.core.network

import javax.inject.Inject

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

class NetworkCallFactory @Inject constructor(
    cookieJar: CookieProvider
) : Call.Factory {

    private val client = OkHttpClient().newBuilder()
        .addNetworkInterceptor { chain: Interceptor.Chain ->
            val response = chain.proceed(chain.request())

            // The network interceptor returns each response unchanged.
            return@addNetworkInterceptor response
        }
        .cookieJar(cookieJar)
        .build()

    override fun newCall(request: Request): Call = client.newCall(request)
}
