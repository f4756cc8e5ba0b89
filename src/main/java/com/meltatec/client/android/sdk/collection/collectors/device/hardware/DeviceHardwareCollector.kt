/*
 * Builds a DeviceHardwareModel on demand from the hardware value of the injected BuildInfo. The
 * collector ID, config key and friendly name below are what the OnDemandCollector base class is
 * given to identify this collector and to gate it.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.hardware

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

internal class DeviceHardwareCollector(
    private val buildInfo: BuildInfo
) : OnDemandCollector<DeviceHardwareModel>() {
    override fun runCollection(): DeviceHardwareModel {
        // A new model is built on each call, so every run reads the current BuildInfo value and
        // nothing is cached between runs.
        return DeviceHardwareModel(buildInfo.hardware)
    }

    override val collectorID: CollectorID get() {
        return CollectorID.DeviceHardware
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.enableDeviceHardwareFeature
    }

    override val friendlyName: String get() {
        return "device_hardware"
    }
}
