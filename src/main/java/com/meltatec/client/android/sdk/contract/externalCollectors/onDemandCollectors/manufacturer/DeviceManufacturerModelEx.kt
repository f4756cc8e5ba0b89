/*
 * Holds the manufacturer string that DeviceManufacturerCollectorEx subclasses return.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.manufacturer

data class DeviceManufacturerModelEx(val manufacturer: String)
