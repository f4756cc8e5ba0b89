/*
 * Plain value that a subclass returns to report the core count.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.cores

data class DeviceCoresModelEx(val deviceCores: Int)
