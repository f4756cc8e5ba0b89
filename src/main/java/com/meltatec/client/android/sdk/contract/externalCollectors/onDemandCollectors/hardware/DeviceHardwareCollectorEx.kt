/*
 * Adapts a hardware value supplied by the host into the SDK's own DeviceHardwareModel. Subclasses
 * inherit a fixed friendly name, collector ID and config key, and only have to provide
 * collectedItem.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.hardware

import com.meltatec.client.android.sdk.collection.collectors.device.hardware.DeviceHardwareModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class DeviceHardwareCollectorEx : OnDemandCollectorEx() {
    override val friendlyName: String get() = "device_hardware"
    override val collectorID: CollectorID get() = CollectorID.DeviceHardware
    override val configKey: ConfigKeys get() =
        ConfigKeys.enableDeviceHardwareFeature

    /**
     * When collectedItem is null this returns null; otherwise it wraps the item's hardware string
     * in a new DeviceHardwareModel.
     */
    override fun collectItem() = collectedItem?.let { DeviceHardwareModel(it.hardware) }

    abstract val collectedItem: DeviceHardwareModelEx?
}
