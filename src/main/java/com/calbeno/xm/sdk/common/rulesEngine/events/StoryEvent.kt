/*
 * Defines the closed set of story lifecycle events. Every event carries the story name, and step
 * events also carry the step number and step name, so a `when` over StoryEvent can be exhaustive.
 */
package com.calbeno.xm.sdk.common.rulesEngine.events

import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior

internal sealed class StoryEvent {
    data class StoryStarted(val name: String) : StoryEvent()
    data class StepStarted(val name: String, val step: Int, val stepName: String) : StoryEvent()
    data class StepSucceeded(val name: String, val step: Int, val stepName: String) : StoryEvent()
    /**
     * Only the step failure event carries a FailBehavior, which travels with the failed step's
     * details.
     */
    data class StepFailed(val name: String, val step: Int, val stepName: String, val failBehavior: FailBehavior) : StoryEvent()
    data class StoryCompleted(val name: String) : StoryEvent()
    data class StoryDisabled(val name: String) : StoryEvent()
    data class StoryError(val name: String, val message: String) : StoryEvent()
    data class StoryStopped(val name: String) : StoryEvent()
}
