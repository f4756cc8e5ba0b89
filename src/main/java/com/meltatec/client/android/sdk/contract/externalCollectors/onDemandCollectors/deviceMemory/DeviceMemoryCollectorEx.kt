/*
 * Lets an outside provider supply device memory. A subclass implements getCollectedItem, and
 * collectItem moves its deviceMemory Double into the SDK's DeviceMemoryModel. The config key,
 * collector id and the name "device_memory" are fixed here, so subclasses supply only the value.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.deviceMemory

import com.meltatec.client.android.sdk.collection.collectors.hardware.DeviceMemoryModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class DeviceMemoryCollectorEx : OnDemandCollectorEx() {
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableMemoryFeature

    override val collectorID: CollectorID
        get() = CollectorID.DeviceMemory
    override val friendlyName: String
        get() = "device_memory"

    /**
     * If this returns null, collectItem returns null too.
     */
    abstract fun getCollectedItem(): DeviceMemoryModelEx?

    override fun collectItem(): DeviceMemoryModel? {
        return getCollectedItem()?.let { DeviceMemoryModel(it.deviceMemory) }
    }
}
