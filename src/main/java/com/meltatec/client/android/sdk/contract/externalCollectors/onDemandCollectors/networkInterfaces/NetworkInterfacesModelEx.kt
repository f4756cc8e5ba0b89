/*
 * Wraps the interface entries that NetworkInterfacesCollectorEx subclasses return from
 * getCollectedItem.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.networkInterfaces

data class NetworkInterfacesModelEx(val networkInterfaces: List<NetworkInterfaceModelEx>)
