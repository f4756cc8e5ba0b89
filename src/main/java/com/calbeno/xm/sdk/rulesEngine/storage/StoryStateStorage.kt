/*
 * Persists one story's StoryState as Gson JSON in the private "StoryState" shared preferences
 * file, keyed by the story's hash. loadState reads and parses that entry, saveState writes it and
 * clearState removes it. Each method catches any exception and logs it as an error instead of
 * throwing, so a failed load returns null.
 */
package com.calbeno.xm.sdk.rulesEngine.storage

import android.content.Context
import com.google.gson.Gson
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.rulesEngine.state.StoryState
import com.calbeno.xm.sdk.rulesEngine.story.Story

internal class StoryStateStorage(private val story: Story, private val context: Context) {

    private val prefsName = "StoryState"

    fun loadState(): StoryState? {

        try {
            val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            // A missing key returns the empty-string default, which skips parsing and falls
            // through to return null.
            val state = prefs?.getString(story.hash , "")
            if (state != "") {
                return Gson().fromJson<StoryState>(state, StoryState::class.java)
            }
        }
        catch (ex: Exception) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error loading story state", ex)
        }

        return null
    }

    fun saveState(state: StoryState) {
        try {
            val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            val gson = Gson()
            val json = gson.toJson(state)

            val editor = prefs.edit()
            editor.putString(story.hash, json)
            // apply writes to disk in the background, but a loadState right after it already sees
            // the new value in the in-memory preferences.
            editor.apply()

        }
        catch (ex: Exception) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error saving story state", ex)
        }
    }

    fun clearState() {
        try {
            val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            prefs?.let {
                val editor = prefs.edit()

                editor.remove(story.hash)
                editor.apply()
            }
        }
        catch (ex: Exception) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error removing story state", ex)
        }
    }

}
