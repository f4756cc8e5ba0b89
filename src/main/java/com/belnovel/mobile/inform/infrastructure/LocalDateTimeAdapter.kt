/*
 * Converts LocalDateTime values to and from JSON strings through Gson's streaming API, using the
 * given formatter (ISO_LOCAL_DATE_TIME by default). A JSON null reads as null, and any other token
 * is read as a string and parsed.
 */
package com.belnovel.mobile.inform.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * This class is a custom adapter used to convert a LocalDateTime object to and from JSON
 */
internal class LocalDateTimeAdapter(private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME): TypeAdapter<LocalDateTime>() {
    override fun read(out: JsonReader?): LocalDateTime? {
        out?.let { json ->
            return when (json.peek()) {
                JsonToken.NULL -> {
                    // nextNull must consume the token; otherwise the next read would see the same
                    // null again.
                    json.nextNull()
                    null
                }
                else -> LocalDateTime.parse(json.nextString(), formatter)
            }
        }
        // Reached only when the reader is null.
        return null
    }
    override fun write(out: JsonWriter?, value: LocalDateTime?) {
        // A non-null value with a non-null writer emits the formatted string. Any other case falls
        // to the elvis branch, which writes JSON null only if out is present.
        value?.let { rawValue ->
            out?.let { json ->
                json.value(formatter.format(rawValue))
            }
        } ?: out?.nullValue()
    }
}
