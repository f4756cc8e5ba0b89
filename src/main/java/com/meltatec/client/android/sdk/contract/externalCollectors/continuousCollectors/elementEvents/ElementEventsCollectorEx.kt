/*
 * Converts element events given to onCollectedData into queued ElementEventModel entries and masks
 * the element's value on the way. A FOCUS event also becomes the current focus in the focus
 * manager. Any failure is logged, and the event is dropped rather than rethrown.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.elementEvents

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventModel
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventType
import com.meltatec.client.android.sdk.common.collection.focusManager.FocusElement
import com.meltatec.client.android.sdk.common.collection.focusManager.IFocusManager
import com.meltatec.client.android.sdk.common.core.masking.TextMaskingService
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.di.sdkInjector

abstract class ElementEventsCollectorEx : ContinuousCollectorEx<ElementEventsModelEx>() {

    override val collectorID: CollectorID get() = CollectorID.ElementEvents

    override val configKey: ConfigKeys get() = ConfigKeys.isElementsEvents

    override val friendlyName: String get() = "elementEvents"

    override fun onCollectedData(collectionItem: ElementEventsModelEx) {
        // Catching Throwable means an injection or masking failure drops only this one event.
        // Nothing is queued for it, and the caller sees no exception.
        try {
            val focusManager: IFocusManager = sdkInjector.provideFocusManager()
            val textMaskingService: TextMaskingService = sdkInjector.provideTextMaskingService()

            // Focus is updated before masking runs, so a FOCUS event whose masking fails still
            // changes the current focus.
            if (collectionItem.type == ElementEventType.FOCUS) {
                focusManager.setCurrentFocus(FocusElement(collectionItem.hash, collectionItem.elementID))
            }

            val eventID = getCurrentEventId()

            // Masking is chosen by elementID, but the queued model carries only the hash, so the
            // ID itself is never queued.
            val maskedValue = textMaskingService.maskInputs(collectionItem.elementID, collectionItem.elementValue)

            // The length comes from the unmasked value, so it reflects the real input. For
            // example, a 6-character entry reports 6 whatever the masked text looks like.
            addToQueue(
                ElementEventModel(
                    contextID = getContextIDCache().get(),
                    eventID = eventID,
                    timestamp = System.currentTimeMillis(),
                    type = collectionItem.type,
                    hash = collectionItem.hash,
                    elementValueLength = collectionItem.elementValue.length,
                    elementValue = maskedValue,
                )
            )

        } catch (t: Throwable) {
            Log.logger.error("Element event masking failed, disregarding the element event", t)
        }
    }

    override fun start() {
        if (isStarted()) {
            Log.logger.error("Element events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Element events collector is already started. Aborting the start operation.")
        }
        onStart()
        // The flag is set only after onStart returns, so a throwing onStart leaves the collector
        // stopped.
        setStarted(true)
    }

    override fun stop() {
        setStarted(false)
    }
}
