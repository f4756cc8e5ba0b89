/*
 * Turns element events posted on the tracker event bus into queued Compose element-event records.
 * start subscribes the collector to BCTrackerEventBus and stop unsubscribes it. While subscribed,
 * handle keeps only events that carry this collector's ID and an ElementEventModel. Each kept
 * model has its value masked in place, receives the cached context ID, the current event ID and
 * the value length, and is queued. FOCUS events also become the focus manager's current focus.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.elements

import com.meltatec.client.android.sdk.collection.collectors.elements.UIFramework
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventModel
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventType
import com.meltatec.client.android.sdk.common.collection.focusManager.FocusElement
import com.meltatec.client.android.sdk.common.collection.focusManager.IFocusManager
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.BCTrackerEventBus
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.di.sdkInjector
import com.meltatec.client.android.sdk.events.BcTrackerEvent

class ComposeElementEventsCollector : ContinuousCollector<ElementEventModel>() {

    fun collectEventElement(collectionItem: ElementEventModel) {
        try {
            // maskElementEventModel mutates and returns the same object, so collectionItem below
            // already holds the masked value and length is the masked length, not the raw one.
            val activityElementDataItem = maskElementEventModel(collectionItem)
            with(activityElementDataItem) {
                contextID = contextIDCache.get()
                eventID = getCurrentEventId()
                length = collectionItem.elementValue.length
            }
            addToQueue(activityElementDataItem)
        } catch (e: Throwable) {
            Log.logger.error("Error collection activity element", e)
        }
    }

    override val configKey: ConfigKeys get() = ConfigKeys.isElementsEvents

    override val friendlyName: String get() = "JetpackComposeElementEvents"

    override val collectorID: CollectorID get() = CollectorID.JetpackComposeElementEvents

    /**
     * A second start throws IllegalStateException, while stop has no guard and may be called when
     * not started.
     */
    override fun start() {
        if (isStarted) {
            val message = "Element events collector is already started. Aborting the start operation."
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: BcTrackerEvent) {
        val focusManager: IFocusManager = sdkInjector.provideFocusManager()

        // Events for other collectors, events with null data and data of another model type are
        // ignored.
        event.takeIf { it.collectorID == collectorID }?.data?.let { eventModel ->
            if (eventModel is ElementEventModel) {
                collectEventElement(eventModel)
                // Focus is updated even if collectEventElement logged a failure, and a null
                // elementId is stored as an empty string.
                if (eventModel.type === ElementEventType.FOCUS) {
                    focusManager.setCurrentFocus(
                        FocusElement(
                            eventModel.hash,
                            eventModel.elementId ?: "",
                            UIFramework.JETPACK_COMPOSE
                        )
                    )
                }
            }
        }
    }

    fun maskElementEventModel(collectionItem: ElementEventModel): ElementEventModel {
        return collectionItem.apply {
            elementValue =
                sdkInjector.provideTextMaskingService().maskInputs(elementId, elementValue)
        }
    }
}
