/*
 * Holds the mutable progress of one story run, such as its step, status flags, retries, completion
 * date and skipped steps, and can render itself as pretty-printed JSON through Gson.
 */
package com.calbeno.xm.sdk.rulesEngine.state

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.ArrayList
import java.util.Date

internal class StoryState(
    var storyHash: String? = null
) {
    var runId: Int = 0
    var enabled: Boolean = true
    var currentStep: Int = 0
    var isDone: Boolean = false
    var isStopped: Boolean = false
    var isBusy: Boolean = false
    var retryCount: Int = 0
    var completedDate: Date? = null
    var skippedSteps: List<Int> = ArrayList()

    /**
     * Gson serializes every field by reflection, and a new builder is created on each call.
     */
    fun asJson(): String {
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(this).toString()
    }

}
