package com.meltatec.client.android.sdk.common.wrappers

import org.json.JSONArray
import org.json.JSONObject

class JsonFactory {
    fun createJson(): JSONObject = JSONObject()

    fun createJArray(): JSONArray = JSONArray()
}
