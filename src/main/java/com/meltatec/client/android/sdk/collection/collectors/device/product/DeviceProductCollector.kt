/*
 * Builds the device's product name on demand by wrapping buildInfo.product in a
 * DeviceProductModel, and ties it to the DeviceProduct collector ID, the
 * enableDeviceProductFeature config key and the "device_product" name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.product

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

/**
 * Collector for device product name
 */
internal class DeviceProductCollector(private val buildInfo: BuildInfo) :
    OnDemandCollector<DeviceProductModel>() {

    /**
     * Each call reads buildInfo.product again and returns a new model.
     */
    override fun runCollection() =
        DeviceProductModel(buildInfo.product)

    override val collectorID: CollectorID get() =
        CollectorID.DeviceProduct

    override val configKey: ConfigKeys get() =
        ConfigKeys.enableDeviceProductFeature

    override val friendlyName: String get() =
        "device_product"
}
