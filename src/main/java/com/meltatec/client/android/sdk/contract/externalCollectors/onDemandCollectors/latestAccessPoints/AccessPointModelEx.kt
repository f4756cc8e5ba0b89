/*
 * Holds one access point's level, ssid and bssid for LatestAccessPointsModelEx.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.latestAccessPoints

data class AccessPointModelEx(
    val level : Int,
    val ssid : String,
    val bssid : String
)
