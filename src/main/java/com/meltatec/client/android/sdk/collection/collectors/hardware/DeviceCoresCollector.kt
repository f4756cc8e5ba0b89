/*
 * Collects the device's core count when asked: runCollection reads the number from HardwareService
 * and wraps it in a DeviceCoresModel. The overridden properties link this collector to its ID, its
 * config switch and its name.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.core.device.HardwareService

class DeviceCoresCollector(private val hardwareService: HardwareService) : OnDemandCollector<DeviceCoresModel>() {
    override val collectorID: CollectorID get() = CollectorID.DeviceCores
    override val configKey: ConfigKeys get() = ConfigKeys.enableCoresFeature
    override val friendlyName: String get() = "cores"

    override fun runCollection(): DeviceCoresModel {
        return DeviceCoresModel(hardwareService.numberOfCores())
    }
}
