package com.meltatec.client.android.sdk.collection.collectors.hybrid

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector

/**
 * Continuous collector emitting MouseEventModel items; enabled through the
 * enableMouseEventsFeature config key.
 */
class MouseEventsCollector : ContinuousCollector<MouseEventModel>() {
    override val collectorID: CollectorID
        get() = CollectorID.MouseEvents
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableMouseEventsFeature
    override val friendlyName: String
        get() = "mouseEvents"

    override fun start() {
    }

    override fun stop() {
    }
}
