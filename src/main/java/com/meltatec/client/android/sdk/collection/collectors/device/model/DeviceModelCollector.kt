/*
 * Produces a DeviceModelModel from the model value of the injected BuildInfo each time
 * OnDemandCollector asks for a collection. Its collector ID, config key and friendly name identify
 * it and let the base class gate it.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.model

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

internal class DeviceModelCollector(
        private val buildInfo: BuildInfo
) : OnDemandCollector<DeviceModelModel>() {
    override fun runCollection(): DeviceModelModel {
        // A fresh model is built on each run, so no value is kept between collections.
        return DeviceModelModel(buildInfo.model)
    }

    override val collectorID: CollectorID get() {
        return CollectorID.DeviceModel
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.enableDeviceModelFeature
    }

    override val friendlyName: String get() {
        return "device_model"
    }
}
