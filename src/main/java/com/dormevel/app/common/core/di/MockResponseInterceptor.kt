package com.dormevel.app.common.core.di

import android.content.Context
import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Answers requests carrying the mock header with a JSON file from the assets;
 * all other requests go on to the network.
 */
class MockResponseInterceptor(@JvmField val appContext: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Header lookup ignores case; the value names an asset file without its extension.
        val fileName = request.header(MOCK_HEADER_NAME)

        return if (fileName != null) {
            // OkHttp never returns an empty pathSegments list, so last() cannot throw; it is used
            // only for the log line.
            val urlPathSegments = request.url.pathSegments
            Log.d(
                LOG_TAG,
                "Mocking URL: ${urlPathSegments.last()} with JSON file: $fileName"
            )
            // Synthetic 200 over HTTP/1.1 with an empty message; the network is never contacted.
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .message("")
                .code(200)
                .body(
                    readFileFromAssets(appContext, "mockjson/${fileName}.json").toResponseBody(
                        JSON_MEDIA_TYPE
                    )
                )
                .build()
        } else {
            // Requests without the header proceed to the next interceptor and on to the network.
            chain.proceed(request.newBuilder().removeHeader(MOCK_HEADER_NAME).build())
        }
    }

    companion object {
        const val LOG_TAG = "MockResponseInterceptor"
        const val MOCK_HEADER_NAME = "mock"
        @JvmField
        val JSON_MEDIA_TYPE = "application/json".toMediaTypeOrNull()
    }
}

/**
 * Reads the asset file content as a string
 *
 * @param fileName the path to the file
 * @return the content of the file, or an empty string if it could not be read
 */
fun readFileFromAssets(context: Context, fileName: String): String {
    // Any failure, including a missing asset, is logged here and returned as an empty string
    // instead of being thrown.
    return try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        Log.e("MockResponseInterceptor", "Error reading asset file: $fileName", e)
        ""
    }
}
