/*
 * Adapts device product data supplied by a subclass into the internal DeviceProductModel. A
 * subclass implements only collectedItem. The collector ID, the enableDeviceProductFeature config
 * key and the "device_product" name are fixed here.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.product

import com.meltatec.client.android.sdk.collection.collectors.device.product.DeviceProductModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class DeviceProductCollectorEx : OnDemandCollectorEx() {
    override val collectorID: CollectorID
        get() = CollectorID.DeviceProduct
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableDeviceProductFeature

    override val friendlyName: String
        get() = "device_product"

    abstract val collectedItem: DeviceProductModelEx?
    override fun collectItem(): DeviceProductModel? {
        // A null collectedItem makes this return null. Otherwise its product string is passed
        // unchanged into DeviceProductModel.
        return collectedItem?.run {
            DeviceProductModel(product = product)
        }
    }
}
