package com.dormevel.app.common.core.utils

import com.google.gson.Gson
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared JSON instances: one Gson and one kotlinx Json that ignores unknown keys.
 */
object GsonUtils {
    @JvmField
    val gsonInstance: Gson = Gson()

    val jsonInstance: Json = Json { configureJsonBuilder(this) }

    fun getGsonInstance(): Gson = gsonInstance

    @JvmStatic
    fun configureJsonBuilder(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
    }
}
