/*
 * Supplies the device manufacturer as a DeviceManufacturerModel when OnDemandCollector runs it,
 * reading the value from the injected BuildInfo. Its ID, config key and friendly name let the base
 * class tell this collector apart and switch it on or off.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.manufacturer

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

internal class DeviceManufacturerCollector(
        private val buildInfo: BuildInfo
) : OnDemandCollector<DeviceManufacturerModel>() {
    override fun runCollection(): DeviceManufacturerModel {
        return DeviceManufacturerModel(buildInfo.manufacturer)
    }

    /**
     * Each of these getters runs on every access but returns the same value each time, so they act
     * as constants.
     */
    override val collectorID: CollectorID get() {
        return CollectorID.DeviceManufacturer
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.enableDeviceManufacturerFeature
    }

    override val friendlyName: String get() {
        return "device_manufacturer"
    }
}
