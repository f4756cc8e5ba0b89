/*
 * Wraps the JDK URL form codec with a fixed UTF-8 charset, so encode turns spaces into "+" and
 * decode reverses that.
 */
package com.dormevel.app.common.core.utils

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object EncoderDecoder {
    @Throws(UnsupportedEncodingException::class)
    fun decode(input: String): String =
        URLDecoder.decode(input, StandardCharsets.UTF_8.toString())

    @Throws(UnsupportedEncodingException::class)
    fun encode(input: String): String =
        URLEncoder.encode(input, StandardCharsets.UTF_8.toString())
}
