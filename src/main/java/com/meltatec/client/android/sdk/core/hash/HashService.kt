package com.meltatec.client.android.sdk.core.hash

/**
 * Hashes values that must not be sent as they are.
 */
class HashService {
    /**
     * The value's 128-bit hash in hex, cut to at most length characters.
     */
    fun getTruncatedHash(value: String, length: Int): String {
        val hash = HashGenerator.generateHash128x64(value.toByteArray(Charsets.UTF_8))
        return hash.joinToString("") { String.format("%016x", it) }.take(length.coerceAtLeast(0))
    }
}
