/*
 * Lets Gson read and write byte arrays as JSON strings of UTF-8 text, so [104, 105] is written as
 * "hi" and read back as the same bytes; JSON null maps to null both ways.
 */
package com.belnovel.mobile.inform.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ByteArrayAdapter : TypeAdapter<ByteArray>() {

    override fun read(out: JsonReader?): ByteArray? {
        if (out == null) return null
        if (out.peek() == JsonToken.NULL) {
            out.nextNull()
            return null
        }
        return out.nextString().toByteArray()
    }

    override fun write(out: JsonWriter?, value: ByteArray?) { if (value == null) out?.nullValue() else out?.value(String(value)) }
}
