/*
 * Turns key events posted on the tracker event bus into queued Compose key records. start
 * subscribes the collector to BCTrackerEventBus and stop unsubscribes it. handle forwards only
 * KeyEventModel data tagged with this collector's ID to collectEvent. collectEvent masks the first
 * typed character for its element, stamps context and event IDs, and queues the model.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.key

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.common.collection.collectors.key.KeyEventModel
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.BCTrackerEventBus
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.di.sdkInjector
import com.meltatec.client.android.sdk.events.BcTrackerEvent

class ComposeKeyEventsCollector : ContinuousCollector<KeyEventModel>() {

    private fun collectEvent(keyEventModel: KeyEventModel) {
        try {
            // An empty character string makes first() throw; the catch logs it and the event is
            // not queued.
            val charFromActivity = keyEventModel.character.getChar()
            val maskedChar = sdkInjector.provideTextMaskingService().maskKeys(keyEventModel.elementId, charFromActivity)
            keyEventModel.contextID = contextIDCache.get()
            keyEventModel.eventID = getCurrentEventId()
            // The masked character replaces both charCode and character, so the raw key is not
            // kept on the queued model.
            keyEventModel.charCode = maskedChar
            keyEventModel.character = maskedChar.toString()
            addToQueue(keyEventModel)
        } catch (e: Throwable) {
            Log.logger.error("failed to capture key event", e)
        }
    }

    // A missing character is reported as backspace.
    fun String?.getChar(): Char {
        return this?.toCharArray()?.first() ?: '\b'
    }

    override val configKey: ConfigKeys get() = ConfigKeys.isKeyEvents

    override val friendlyName: String get() = "JetpackComposeKeyEvents"

    override val collectorID: CollectorID get() = CollectorID.JetpackComposeKeyEvents

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun handle(event: BcTrackerEvent) {
        // Events for other collectors, null data or other model types are ignored.
        event.takeIf { it.collectorID == collectorID }?.data?.let { eventModel ->
            if (eventModel is KeyEventModel) {
                collectEvent(eventModel)
            }
        }
    }

    override fun start() {
        // A second start without an intervening stop throws IllegalStateException.
        if (isStarted) {
            val message = "Key events collector is already started. Aborting the start operation."
            Log.logger.error(message)
            throw IllegalStateException(message)
        }
        BCTrackerEventBus.subscribe(this)
        isStarted = true
    }

    override fun stop() {
        BCTrackerEventBus.unsubscribe(this)
        isStarted = false
    }
}
