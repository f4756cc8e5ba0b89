package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.product

/**
 * Holds the data describing the [DeviceProductCollectorEx] state.
 * @property product the device product name.
 */
data class DeviceProductModelEx(val product: String)
