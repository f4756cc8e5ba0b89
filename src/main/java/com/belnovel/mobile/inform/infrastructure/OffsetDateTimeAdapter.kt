/*
 * Converts OffsetDateTime values to and from JSON strings with the given formatter
 * (ISO_OFFSET_DATE_TIME by default), so the offset is kept in the text. It handles null the same
 * way as the other date adapters.
 */
package com.belnovel.mobile.inform.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * This class is a custom adapter used to convert a OffsetDateTime object to and from JSON
 */
internal class OffsetDateTimeAdapter(private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME): TypeAdapter<OffsetDateTime?>() {
    /**
     * Any non-null token is read with nextString and parsed. Text that does not match the
     * formatter makes OffsetDateTime.parse throw DateTimeParseException.
     */
    override fun read(out: JsonReader?): OffsetDateTime? {
        out?.let { json ->
            return when (json.peek()) {
                JsonToken.NULL -> {
                    json.nextNull()
                    null
                }
                else -> OffsetDateTime.parse(json.nextString(), formatter)
            }
        }
        return null
    }
    override fun write(out: JsonWriter?, value: OffsetDateTime?) {
        // The formatter writes the offset along with the local date-time. A null value, or a null
        // writer, goes to the elvis branch.
        value?.let { rawValue ->
            out?.let { json ->
                json.value(formatter.format(rawValue))
            }
        } ?: out?.nullValue()
    }

}
