/*
 * Adapts a manufacturer value supplied from outside the SDK to the SDK's internal model. A
 * subclass implements getCollectedItem, and collectItem wraps its manufacturer string in a
 * DeviceManufacturerModel, while the collector ID, name and config key are fixed here.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.manufacturer

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class DeviceManufacturerCollectorEx : OnDemandCollectorEx() {
    abstract fun getCollectedItem(): DeviceManufacturerModelEx?

    override val collectorID get() = CollectorID.DeviceManufacturer

    override val friendlyName get() = "device_manufacturer"

    override val configKey get() = ConfigKeys.enableDeviceManufacturerFeature

    /**
     * Returns null whenever getCollectedItem returns null; otherwise only the manufacturer field
     * is copied.
     */
    override fun collectItem(): DeviceManufacturerModel? {
        val modelEx = getCollectedItem()
        return modelEx?.run { DeviceManufacturerModel(manufacturer) }
    }
}
