/*
 * A Story that adds a random UUID, created once per instance, to the inherited hash values, so two
 * instances built from the same model give different value lists.
 */
package com.calbeno.xm.sdk.rulesEngine.story

import com.calbeno.xm.sdk.common.rulesEngine.model.story.StoryModel
import java.util.UUID

internal class RandomIdStory(storyModel: StoryModel) : Story(storyModel) {

    private val uuid: String = UUID.randomUUID().toString()

    override fun hashValues(): java.util.ArrayList<String> {

        var hashValues = super.hashValues()
        hashValues.add(uuid)

        return hashValues
    }
}
