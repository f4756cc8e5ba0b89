package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.persistence

import android.app.Application
import android.content.Context
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state.SamplingEventList
import com.google.gson.Gson

/**
 * Keeps the sampling events in shared preferences as JSON.
 */
object SamplingStateStore {
    private const val PREFS_NAME = "com.calbeno.xm.sdk.common.storyEngine.SamplingState"
    private const val STATE_KEY = "samplingEvents"

    @JvmStatic
    fun loadState(application: Application): SamplingEventList {
        val json = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(STATE_KEY, null)
        return json?.let { runCatching { Gson().fromJson(it, SamplingEventList::class.java) }.getOrNull() } ?: SamplingEventList()
    }

    @JvmStatic
    fun saveState(application: Application, state: SamplingEventList) {
        application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(STATE_KEY, Gson().toJson(state)).apply()
    }
}
