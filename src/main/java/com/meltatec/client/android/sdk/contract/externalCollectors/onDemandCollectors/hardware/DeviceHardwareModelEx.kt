/*
 * Carries the single hardware string that a DeviceHardwareCollectorEx subclass supplies.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.hardware

data class DeviceHardwareModelEx(val hardware: String)
