/*
 * Adapts a device model name supplied from outside the SDK to the SDK's internal model. A subclass
 * implements getCollectedItem, and collectItem wraps the result in a DeviceModelModel under the
 * DeviceModel collector ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.model

import com.meltatec.client.android.sdk.collection.collectors.device.model.DeviceModelModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class DeviceModelCollectorEx : OnDemandCollectorEx() {
    abstract fun getCollectedItem(): DeviceModelModelEx?

    override val collectorID get() = CollectorID.DeviceModel

    override val friendlyName get() = "device_model"

    override val configKey get() = ConfigKeys.enableDeviceModelFeature

    /**
     * A null from getCollectedItem yields null; otherwise only the model string is passed on.
     */
    override fun collectItem(): DeviceModelModel? {
        val modelEx = getCollectedItem()
        return modelEx?.run { DeviceModelModel(model) }
    }
}
