/*
 * Retries a call once when the chain throws ProtocolException, logging the exception message
 * first. The retry sends a rebuilt copy of the same request, and any exception from that second
 * attempt goes to the caller.
 */
package com.dormevel.app.common.core.di

import android.util.Log
import java.net.ProtocolException
import okhttp3.Interceptor
import okhttp3.Response

class RedirectInterceptor : Interceptor {
    companion object {
        const val TAG = "RedirectInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (protocolException: ProtocolException) {
            // Retry once with a fresh copy of the original request
            val newRequest = chain.request().newBuilder()
            // A null message becomes the text "null" here, not an exception.
            val errMessage = protocolException.message.toString()
            Log.e(TAG, errMessage)
            return chain.proceed(newRequest.build())
        }
    }
}
