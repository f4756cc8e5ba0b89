/*
 * Holds the model string that DeviceModelCollectorEx subclasses return from getCollectedItem.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.model

data class DeviceModelModelEx(val model: String)
