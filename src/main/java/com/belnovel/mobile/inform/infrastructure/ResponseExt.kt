/*
 * Parses a Retrofit response's error body as JSON into the reified type T. It uses a Gson built
 * from the given builder, by default the shared Serializer builder with the date and byte
 * adapters, and returns null when there is no error body.
 */
package com.belnovel.mobile.inform.infrastructure

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.io.Reader
import okhttp3.ResponseBody
import retrofit2.Response

@Throws(JsonParseException::class)
internal inline fun <reified T> Response<*>.getErrorResponse(serializerBuilder: GsonBuilder = Serializer.gsonBuilder): T? {
    // A new Gson is built on each call, so the builder's current adapters apply.
    val gson: Gson = serializerBuilder.create()
    val body: ResponseBody? = this@getErrorResponse.errorBody()
    val reader: Reader? = body?.charStream()
    // No error body means there is nothing to parse
    return if (reader != null) gson.fromJson(reader, T::class.java) else null
}
