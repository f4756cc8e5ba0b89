/*
 * Converts LocalDate values to and from JSON strings through Gson's streaming reader and writer,
 * using the given formatter (ISO_LOCAL_DATE by default). A JSON null becomes a null value on read,
 * and a null value is written as JSON null.
 */
package com.belnovel.mobile.inform.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * This class is a custom adapter used to convert a LocalDate object to and from JSON
 */
internal class LocalDateAdapter(private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE): TypeAdapter<LocalDate?>() {
    override fun read(out: JsonReader?): LocalDate? {
        out?.let { json ->
            return when (json.peek()) {
                JsonToken.NULL -> {
                    // Consumes the null token so the reader moves past it; peek alone leaves the
                    // token in place.
                    json.nextNull()
                    null
                }
                else -> LocalDate.parse(json.nextString(), formatter)
            }
        }
        return null
    }
    override fun write(out: JsonWriter?, value: LocalDate?) {
        // json.value returns the writer, which is non-null, so the elvis branch runs only when
        // value or out is null, and it writes JSON null only when out exists.
        value?.let { rawValue ->
            out?.let { json ->
                json.value(formatter.format(rawValue))
            }
        } ?: out?.nullValue()
    }
}
