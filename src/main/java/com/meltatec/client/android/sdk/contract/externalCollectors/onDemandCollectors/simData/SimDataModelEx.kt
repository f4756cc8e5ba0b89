/*
 * Holds one SIM's raw readings; only carrier name and ISO country code may be null.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.simData

data class SimDataModelEx(val carrierName: String?,
                          val isoCountryCode: String?,
                          val mobileCountryCode: String,
                          val mobileNetworkCode: String)
