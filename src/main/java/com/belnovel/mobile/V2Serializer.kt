package com.belnovel.mobile

import com.belnovel.mobile.inform.infrastructure.Serializer
import com.google.gson.Gson

/**
 * The Gson used for records: the records API's adapters for dates, times and byte arrays.
 */
internal fun createV2Serializer(): Gson = Serializer.gsonBuilder.create()
