package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.wifiInfo

/**
 * Continuous collector data model.
 * This class is used by external collectors in order to deliver their data to the MeltaTec SDK, so we can easily pass
 * it to the db
 */
class WifiInfoModelEx(
    val ssid: String?,
    val bssid: String?,
    val ip: String?
)
