/*
 * Adapts externally supplied accessibility readings into the SDK's accessibility event stream.
 * onCollectedData stamps each reading with the cached context ID, the current event ID and the
 * wall-clock time in milliseconds, then enqueues it as an AccessibilityEventModel. start runs the
 * subclass's onStart hook and marks the collector started. A second start without an intervening
 * stop logs an error and throws, and stop only clears the started flag.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.accessibilityEvents

import com.meltatec.client.android.sdk.collection.collectors.accessibility.AccessibilityEventModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException

abstract class AccessibilityEventsCollectorEx : ContinuousCollectorEx<AccessibilityEventModelEx>() {

    override val configKey: ConfigKeys get() {
        return ConfigKeys.isAccessibilityEvents
    }

    override val collectorID: CollectorID get() {
        return CollectorID.AccessibilityEvents
    }

    override val friendlyName: String get() {
        return "accessibilityEvents"
    }

    override fun onCollectedData(collectionItem: AccessibilityEventModelEx) {
        val currentEventID = currentEventId
        addToQueue(
            AccessibilityEventModel(
                contextIDCache.get(),
                currentEventID,
                System.currentTimeMillis(),
                collectionItem.isAccesibility,
                collectionItem.isTouchExploration
            )
        )
    }

    override fun start() {
        if (isStarted) {
            Log.logger.error("Accessibility events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Accessibility events collector is already started. Aborting the start operation.")
        }
        // onStart runs before the started flag is set, so if onStart throws, the collector stays
        // not started and start can be tried again.
        onStart()
        setStarted(true)
    }

    override fun stop() {
        setStarted(false)
    }
}
