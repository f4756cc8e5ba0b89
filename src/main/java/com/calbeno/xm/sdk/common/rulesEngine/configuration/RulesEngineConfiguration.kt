/*
 * Holds rules engine settings mapped from JSON by Gson: an enabled flag that defaults to true and
 * a list of stories that defaults to empty.
 */
package com.calbeno.xm.sdk.common.rulesEngine.configuration

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.configuration.Configuration
import com.calbeno.xm.sdk.common.rulesEngine.model.story.StoryModel

internal class RulesEngineConfiguration {
    @field:SerializedName("enabled")
    var enabled: Boolean = true

    @field:SerializedName("stories")
    var stories: List<StoryModel> = ArrayList()

    companion object {
        @JvmStatic
        fun isRulesEngine(configuration: Configuration?): Boolean {
            val rawJSON = configuration?.rawJSON
            // A null configuration or null raw JSON gives false, and the quoted key counts
            // wherever it appears in the text.
            return rawJSON?.contains("\"rulesEngine\"") ?: false
        }
    }
}
