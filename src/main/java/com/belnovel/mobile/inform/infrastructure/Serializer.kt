package com.belnovel.mobile.inform.infrastructure

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * This object represents the Gson serializer we are using for the SDK
 */
internal object Serializer {
    /**
     * The GsonBuilder object with all the custom adapters assigned.
     */
    @JvmStatic
    val gsonBuilder: GsonBuilder = GsonBuilder()
        .registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeAdapter())
        .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
        .registerTypeAdapter(ByteArray::class.java, ByteArrayAdapter())
    /**
     * The Gson object created lazily from [gsonBuilder]
     */
    @JvmStatic
    val gson: Gson by lazy { gsonBuilder.create() }
}
