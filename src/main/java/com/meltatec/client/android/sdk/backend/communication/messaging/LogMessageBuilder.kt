/*
 * Builds a LogMessage from a JSON array of log entries. The message payload is the compressor's
 * string output, the result listener is attached, and the default non-mandatory flag is kept.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

class LogMessageBuilder(
    private val compressor: Compressor) {

    @Throws(IOException::class, JSONException::class)
    fun build(resultHandler: ITransmissionResultListener, logData: JSONArray): LogMessage =
        LogMessage(
            compressor.compressToString(logData),
            resultHandler)

}
