/*
 * Adapts externally supplied application locations into the SDK's application event stream.
 * onCollectedData wraps each location with the cached context ID, the current event ID and the
 * current time in milliseconds, then queues it as an ApplicationEventModel. start calls the
 * subclass's onStart and then sets the started flag, throwing InvalidOperationException if already
 * started. stop clears the flag without calling any subclass hook.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.applicationEvents

import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationEventModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException

abstract class ApplicationEventsCollectorEx : ContinuousCollectorEx<ApplicationEventModelEx>() {

    override val configKey: ConfigKeys get() {
        return ConfigKeys.isApplicationEvents
    }

    override val collectorID: CollectorID get() {
        return CollectorID.ApplicationEvents
    }

    override val friendlyName: String get() {
        return "applicationEvents"
    }

    override fun onCollectedData(collectionItem: ApplicationEventModelEx) {
        val currentEventID = currentEventId
        addToQueue(
            ApplicationEventModel(
                contextIDCache.get(),
                currentEventID,
                System.currentTimeMillis(),
                collectionItem.applicationLocation
            )
        )
    }

    override fun start() {
        if (isStarted) {
            Log.logger.error("Application events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Application events collector is already started. Aborting the start operation.")
        }
        onStart()
        setStarted(true)
    }

    /**
     * Only the flag is reset; after this, start may be called again and will run onStart a second
     * time.
     */
    override fun stop() {
        setStarted(false)
    }
}
