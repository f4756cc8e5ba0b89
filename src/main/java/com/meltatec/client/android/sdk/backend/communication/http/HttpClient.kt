package com.meltatec.client.android.sdk.backend.communication.http

import com.meltatec.client.android.sdk.common.core.Utils
import java.io.IOException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * Sends requests with HttpURLConnection. A failure to connect or read becomes a
 * CommunicationError response instead of an exception.
 */
internal class HttpClient(
    private val utils: Utils,
    private val urlFactory: URLFactory,
    private val sslSocketFactory: SSLSocketFactory?
) : IHttpClient {
    override fun request(httpRequest: HttpRequest): HttpResponse {
        val connection = urlFactory.create(httpRequest.url.toString()).openConnection()
        return try {
            if (connection is HttpsURLConnection && sslSocketFactory != null) {
                connection.sslSocketFactory = sslSocketFactory
            }
            connection.requestMethod = httpRequest.method
            connection.connectTimeout = httpRequest.connectionTimeout
            connection.readTimeout = httpRequest.responseTimeout
            httpRequest.getHeaders()?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (httpRequest.body.isNotEmpty()) {
                val bytes = httpRequest.body.toByteArray(Charsets.UTF_8)
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(bytes.size)
                connection.outputStream.use { it.write(bytes) }
            }
            val code = connection.responseCode
            val stream = if (code in 200 until 300) connection.inputStream else connection.errorStream
            val body = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            createHttpResponse(body, code)
        } catch (e: IOException) {
            HttpResponse.Failed.CommunicationError(e)
        } finally {
            connection.disconnect()
        }
    }
}
