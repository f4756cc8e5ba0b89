/*
 * Plain value that a subclass returns to report device memory.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.deviceMemory

data class DeviceMemoryModelEx(val deviceMemory: Double)
