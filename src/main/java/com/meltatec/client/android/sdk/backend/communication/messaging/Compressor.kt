package com.meltatec.client.android.sdk.backend.communication.messaging

import android.util.Base64
import org.json.JSONArray
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/**
 * Gzips JSON text and encodes the result in Base64.
 */
class Compressor {
    fun compressToString(data: JSONArray): String {
        val bytes = ByteArrayOutputStream()
        GZIPOutputStream(bytes).use { it.write(data.toString().toByteArray(Charsets.UTF_8)) }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }
}
