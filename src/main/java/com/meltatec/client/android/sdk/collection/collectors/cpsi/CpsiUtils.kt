/*
 * Renders bytes as lowercase hex, two digits each, so bytes 0x0A, 0xFF give "0aff".
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi

internal fun convertToHexString(signatureByteArray: ByteArray): String = with(StringBuilder()) {
    for (b in signatureByteArray) {
        // The mask keeps a negative byte such as -1 as ff rather than ffffffff.
        val hex = Integer.toHexString(0xFF and b.toInt())
        if (hex.length == 1) {
            append('0')
        }
        append(hex)
    }
    this
}.toString()
