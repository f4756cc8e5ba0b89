/*
 * Hashes an email and password into four lowercase hex digests and posts them as a JSON body to
 * the breach service. It then reports through PasswordResetCallback, asynchronously, whether a
 * reset is needed. Any outcome other than a parsable SUCCESS response with Breach true reports
 * false, network failure included.
 */
package com.dormevel.app.helper.password

import com.dormevel.app.helper.password.api.PasswordBreachApi
import java.nio.charset.Charset
import java.security.MessageDigest
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PasswordBreachChecker {

    private fun sha1Hex(text: String): String {
        val msdDigest = MessageDigest.getInstance(SHA1)
        val bytes = text.toByteArray(Charset.forName(UTF_8))
        msdDigest.update(bytes, 0, bytes.size)
        val shal = msdDigest.digest()
        val sb = StringBuilder()
        // Two lowercase hex digits per byte, high nibble first
        for (b in shal) {
            // Example: byte 0xAB is -85 as an Int. Shifting with ushr 4 and masking with 0x0F
            // gives 10, which is 'a'. The second pass takes the low nibble 11, which is 'b', so
            // sign extension never leaks in.
            var halfByte = (b.toInt() ushr 4) and 0x0F
            // The post-increment makes the do-while body run exactly twice: once for the high
            // nibble, once for the low.
            var twoHalfBits = 0
            do {
                sb.append((if (halfByte in 0..9) '0'.code + halfByte else halfByte - 10 + 'a'.code).toChar())
                halfByte = b.toInt() and 0x0F
            } while (twoHalfBits++ < 1)
        }
        return sb.toString()
    }

    private fun sha256Hex(base: String): String {
        val digest = MessageDigest.getInstance(SHA_256)
        val hash = digest.digest(base.toByteArray(charset(UTF_8)))
        val hexString = StringBuilder()
        for (i in hash.indices) {
            // Masking with 0xff maps a negative byte into 0..255. Because toHexString drops
            // leading zeros, 0x05 gives "5" and is padded to "05", which keeps the result at 64
            // characters.
            val hex = Integer.toHexString(0xff and hash[i].toInt())
            if(hex.length == 1) hexString.append('0')
            hexString.append(hex)
        }
        return hexString.toString()
    }

    fun checkForABreach(
        email: String,
        password: String,
        callback: PasswordResetCallback
    ) {
        // Each value is a lowercase hex digest: 64 characters for SHA-256 and 40 for SHA-1.
        val passwordHashJson = JSONObject().apply {
            put("name", sha256Hex(email))
            put("manage", sha1Hex(password))
            put("fpmanage", sha256Hex(password))
            put("unamepwd", sha256Hex("$email:$password"))
        }

        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        val body: RequestBody = passwordHashJson.toString().toRequestBody(mediaType)
        PasswordBreachApi.getInstance().getBreachRange(body).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.body() == null) {
                    callback.shouldReset(false)
                } else {
                    // A missing Status or Breach, or a non-boolean Breach, makes getString or
                    // getBoolean throw JSONException, and the catch then reports false.
                    try {
                        val jObject = JSONObject(response.body())
                        val responseSummary = "response= ${jObject.getString("Status")}, ${jObject.getBoolean("Breach")}"
                        callback.shouldReset(jObject.getString("Status") == SUCCESS && jObject.getBoolean("Breach"))
                    } catch (e: JSONException) {
                        callback.shouldReset(false)
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                callback.shouldReset(false)
            }
        })
    }
}
