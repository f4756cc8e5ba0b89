/*
 * Turns call-state updates pushed in by a subclass into timestamped CallInfoModel records and
 * queues them. onCollectedData adds the cached context id, the current event id and the current
 * time to each update. start and stop toggle a started flag, so onStart runs only when the
 * collector is not already started.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.callInfo

import com.meltatec.client.android.sdk.collection.collectors.callInfo.CallInfoModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException

abstract class CallInfoCollectorEx : ContinuousCollectorEx<CallInfoModelEx>() {

    override val configKey: ConfigKeys get() = ConfigKeys.isCallInfo

    override val collectorID: CollectorID get() = CollectorID.CallInfo

    override val friendlyName: String get() = "call_info"

    override fun onCollectedData(collectionItem: CallInfoModelEx) {
        val eventId = currentEventId
        val model = CallInfoModel(
            contextId = contextIDCache.get(),
            eventId = eventId,
            timestamp = System.currentTimeMillis(),
            state = collectionItem.state
        )
        addToQueue(model)
    }

    override fun start() {
        if (!isStarted) {
            onStart()
            isStarted = true
        } else {
            // A second start with no stop in between logs this error, throws
            // InvalidOperationException and does not call onStart again.
            Log.logger.error("Call Info collector is already started. Aborting the start operation."
            )
            throw InvalidOperationException("Call Info collector is already started. Aborting the start operation.")
        }
    }

    override fun stop() {
        // stop only clears the flag, so a later start calls onStart again.
        isStarted = false
    }
}
