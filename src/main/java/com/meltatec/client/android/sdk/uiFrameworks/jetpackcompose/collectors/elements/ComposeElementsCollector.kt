/*
 * Turns element snapshots posted on the tracker event bus into queued Compose element records.
 * start and stop subscribe and unsubscribe the collector on BCTrackerEventBus, and handle passes
 * on only ElementModel data tagged with this collector's ID. Before queuing, maskElementModel
 * masks the value and ID text and masks the left/top position through the coordinates masking
 * service. For text views it also assigns a category, and collectElement then adds the cached
 * context ID.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.elements

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementModel
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchLocation
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.BCTrackerEventBus
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.di.sdkInjector
import com.meltatec.client.android.sdk.events.BcTrackerEvent
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.isRemovePrivateData
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.isTextView

class ComposeElementsCollector : ContinuousCollector<ElementModel>() {

    fun collectElement(collectionItem: ElementModel) {
        try {
            val activityElementDataItem = maskElementModel(collectionItem)
            with(activityElementDataItem) {
                contextID = contextIDCache.get()
            }
            addToQueue(activityElementDataItem)
        } catch (e: Throwable) {
            // A failure anywhere in masking or stamping is logged and the element is not queued.
            Log.logger.error("Error collection activity element", e)
        }
    }

    override val configKey: ConfigKeys get() = ConfigKeys.isElements

    override val friendlyName: String get() = "JetpackComposeElement"

    override val collectorID: CollectorID get() = CollectorID.JetpackComposeElements

    /**
     * Starting twice throws IllegalStateException; stop can run repeatedly.
     */
    override fun start() {
        if (isStarted) {
            val message = "Jetpack compose collector is already started. Aborting the start operation."
            Log.logger.error(message)
            throw IllegalStateException(message)
        }
        Log.logger.debug("JetpackComposeCollector - started")
        BCTrackerEventBus.subscribe(this)
        isStarted = true
    }

    override fun stop() {
        Log.logger.debug("JetpackComposeCollector - stopped")
        BCTrackerEventBus.unsubscribe(this)
        isStarted = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: BcTrackerEvent) {
        event.takeIf { it.collectorID == collectorID }?.data?.let { eventModel ->
            if (eventModel is ElementModel) {
                collectElement(eventModel)
            }
        }
    }

    fun maskElementModel(collectionItem: ElementModel): ElementModel {
        val textMaskingService = sdkInjector.provideTextMaskingService()
        val coordinatesMaskingService = sdkInjector.provideCoordinatesMaskingService()
        val elementCategoriesService = sdkInjector.provideElementCategoriesService()

        val isTextView = collectionItem.type.isTextView()
        val removePrivateData = collectionItem.type.isRemovePrivateData()
        // A null ID is treated as an empty string for masking and categorising; elementId and
        // elementValue keep the raw, unmasked text used further down.
        val elementId: String = collectionItem.id ?: ""
        val elementValue = collectionItem.elementValue.toString()

        // The value goes through the flag-driven masking overload and the ID through the
        // two-argument one; both fields are overwritten in place.
        collectionItem.elementValue = textMaskingService.maskIfEnabled(elementId, elementValue, removePrivateData, isTextView)
        collectionItem.id = textMaskingService.maskIfEnabled(elementId, elementId)

        // Missing coordinates default to 0 before masking, so an element with left null and top 40
        // is masked as TouchLocation(0, 40), and both fields are then set from the result.
        val touchMasked = coordinatesMaskingService.maskTouch(TouchLocation(collectionItem.left ?: 0, collectionItem.top ?: 0))

        collectionItem.left = touchMasked.x
        collectionItem.top = touchMasked.y

        // Only text views get a category, computed from the raw ID and value captured above rather
        // than the masked fields; if the two are equal the set holds one entry.
        if (isTextView) {
            collectionItem.category = elementCategoriesService.getCategory(setOfNotNull(elementId, elementValue))
        }
        return collectionItem
    }
}
