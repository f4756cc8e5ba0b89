/*
 * Forwards presentation and story events from one shared instance to whichever listeners are
 * currently assigned. Presentation events collapse into three callbacks, each given the event's
 * item: will-show variants go to willPresent, did-show variants to didPresent, and accept,
 * decline, complete, disappear and show-failure variants to didStopPresenting. Story events map
 * one-to-one onto StoryEventListener methods. While a listener is null, events of its kind are
 * dropped without error.
 */
package com.calbeno.xm.sdk.common.rulesEngine.events

import com.calbeno.xm.sdk.common.rulesEngine.listeners.PresentationEventListener
import com.calbeno.xm.sdk.common.rulesEngine.listeners.StoryEventListener

internal class EventPublisher private constructor() {
    companion object {
        @JvmStatic
        val shared: EventPublisher by lazy { EventPublisher() }
    }

    /**
     * Only one listener of each kind is held, so assigning a new one replaces the old.
     */
    var presentationDelegate: PresentationEventListener? = null
    var storyDelegate: StoryEventListener? = null

    fun publish(event: PresentationEvent) {
        when (event) {
            is PresentationEvent.WillShow,
            is PresentationEvent.WillShowInvite,
            is PresentationEvent.WillShowContactInvite,
            is PresentationEvent.WillShowSurvey -> {
                presentationDelegate?.willPresent(event.item)
            }
            is PresentationEvent.DidShow,
            is PresentationEvent.DidShowInvite,
            is PresentationEvent.DidShowContactInvite,
            is PresentationEvent.DidShowSurvey -> {
                presentationDelegate?.didPresent(event.item)
            }
            is PresentationEvent.DidAcceptInvite,
            is PresentationEvent.DidDeclineInvite,
            is PresentationEvent.DidAcceptContactInvite,
            is PresentationEvent.DidDeclineContactInvite,
            is PresentationEvent.DidDeclineSurvey,
            is PresentationEvent.DidCompleteSurvey,
            is PresentationEvent.DidDisappear,
            is PresentationEvent.DidFailToShowSurvey -> {
                presentationDelegate?.didStopPresenting(event.item)
            }
        }
    }

    fun publish(event: StoryEvent) {
        when (event) {
           is StoryEvent.StoryStarted -> {
               storyDelegate?.storyStarted(event.name)
           }
           is StoryEvent.StoryError -> {
               storyDelegate?.storyError(event.name, event.message)
           }
           is StoryEvent.StepStarted -> {
               storyDelegate?.stepStartedInStory(event.name, event.step, event.stepName)
           }
           is StoryEvent.StepSucceeded -> {
               storyDelegate?.stepSucceededInStory(event.name, event.step, event.stepName)
           }
           is StoryEvent.StepFailed -> {
               // The fail behavior reaches the listener only as its toString text.
               storyDelegate?.stepFailedInStory(event.name, event.step, event.stepName, event.failBehavior.toString())
           }
           is StoryEvent.StoryStopped -> {
               storyDelegate?.storyStopped(event.name)
           }
           is StoryEvent.StoryDisabled -> {
               storyDelegate?.storyDisabled(event.name)
           }
           is StoryEvent.StoryCompleted -> {
               storyDelegate?.storyCompleted(event.name)
           }
        }
    }
}
