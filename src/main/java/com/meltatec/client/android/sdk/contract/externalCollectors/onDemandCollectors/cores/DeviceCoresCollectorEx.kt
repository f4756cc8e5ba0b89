/*
 * Lets an outside provider supply the CPU core count. A subclass implements getCollectedItem, and
 * collectItem wraps its deviceCores value in the SDK's DeviceCoresModel. The config key, collector
 * id and name are fixed here.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.cores

import com.meltatec.client.android.sdk.collection.collectors.hardware.DeviceCoresModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class DeviceCoresCollectorEx : OnDemandCollectorEx() {
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableCoresFeature

    override val collectorID: CollectorID
        get() = CollectorID.DeviceCores
    override val friendlyName: String
        get() = "cores"

    /**
     * If this returns null, collectItem returns null too, and no model is built.
     */
    abstract fun getCollectedItem(): DeviceCoresModelEx?

    override fun collectItem(): DeviceCoresModel? {
        // For example, DeviceCoresModelEx(8) becomes DeviceCoresModel(8).
        return getCollectedItem()?.let { DeviceCoresModel(it.deviceCores) }
    }
}
