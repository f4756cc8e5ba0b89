/*
 * Carries the MAC address string that a MACAddressCollectorEx subclass returns.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.macAddress

data class MACAddressModelEx(
    val macAddress: String
)
