package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.manufacturer

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class DeviceManufacturerCollectorEx : OnDemandCollectorEx() {
    abstract fun getCollectedItem(): DeviceManufacturerModelEx?

    override fun getCollectorID() = CollectorID.DeviceManufacturer

    override fun getFriendlyName() = "device_manufacturer"

    override fun getConfigKey() = ConfigKeys.enableDeviceManufacturerFeature

    /**
     * A null from getCollectedItem() makes this return null; otherwise only the manufacturer
     * string is passed into the internal model.
     */
    override fun collectItem(): DeviceManufacturerModel? {
        val modelEx = getCollectedItem()
        return modelEx?.run { DeviceManufacturerModel(manufacturer) }
    }
}
