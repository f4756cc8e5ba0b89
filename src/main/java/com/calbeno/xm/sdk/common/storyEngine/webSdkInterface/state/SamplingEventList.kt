package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.WebSdkInterface
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.MobSdkEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.SdkEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.WebSdkEvent
import com.google.gson.annotations.SerializedName

/**
 * The events shared with the web SDK, from both sides.
 */
class SamplingEventList {
    @SerializedName("mobileEvents")
    private val mobileEvents: ArrayList<MobSdkEvent> = ArrayList()

    @SerializedName("webEvents")
    private val webEvents: ArrayList<WebSdkEvent> = ArrayList()

    fun addEvent(event: MobSdkEvent) {
        mobileEvents.add(event)
    }

    fun addAllEvents(events: List<WebSdkEvent>) {
        webEvents.addAll(events)
    }

    fun getEvents(): ArrayList<SdkEvent> = ArrayList<SdkEvent>(mobileEvents + webEvents)

    /**
     * Oldest first.
     */
    fun getSortedEvents(): List<SdkEvent> = getEvents().sortedBy { it.time }

    fun clear() {
        mobileEvents.clear()
        webEvents.clear()
    }
}

/**
 * Holds events back until the web SDK reports it is ready, then sends them all; later mobile
 * events go out as they come.
 */
class WaitingState(private val webSdkInterface: WebSdkInterface) : StoryState2 {
    override fun onEvent(event: BaseEvent?): StoryState2 =
        if (event?.type == SdkEventType.SDKReady) {
            webSdkInterface.postAllEvents()
            ReadyState(webSdkInterface)
        } else {
            this
        }

    private class ReadyState(private val webSdkInterface: WebSdkInterface) : StoryState2 {
        override fun onEvent(event: BaseEvent?): StoryState2 {
            if (event is MobSdkEvent) {
                webSdkInterface.postEvent(event)
            }
            return this
        }
    }
}
