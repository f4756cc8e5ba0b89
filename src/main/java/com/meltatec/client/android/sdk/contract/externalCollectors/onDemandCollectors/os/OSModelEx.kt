package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.os

/**
 * Holds the data describing the [OSCollectorEx] state.
 * @property os indicates the OS version of the device.
 */
data class OSModelEx(val os: String)
