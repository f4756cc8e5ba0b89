/*
 * Holds the IP address strings that LocalIPCollectorEx subclasses return.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.ip

data class LocalIPModelEx(val ipList: List<String>)
