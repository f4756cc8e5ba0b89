/*
 * One interface entry: a name and an address, both kept as strings.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.networkInterfaces

data class NetworkInterfaceModelEx(val name: String, val address: String)
