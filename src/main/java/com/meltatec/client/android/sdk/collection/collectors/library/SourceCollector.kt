/*
 * Passes the source string given at construction straight into a SourceModel each time collection
 * runs, under the DeviceSource ID and the enableSourceFeature config key.
 */
package com.meltatec.client.android.sdk.collection.collectors.library

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector

internal class SourceCollector(val source: String): OnDemandCollector<SourceModel>() {
    override val collectorID: CollectorID get() = CollectorID.DeviceSource

    override val configKey: ConfigKeys get() = ConfigKeys.enableSourceFeature

    override val friendlyName get() = "device_source"

    /**
     * Nothing is read or checked here, so the result is fixed by the constructor argument.
     */
    override fun runCollection(): SourceModel {
        return SourceModel(source)
    }
}
