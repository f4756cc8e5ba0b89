package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.appVersion

/**
 * Application version collector data model.
 * This class is used by external collectors in order to deliver their data to the MeltaTec SDK, so we can easily pass
 * it to the db
 *
 */
data class ApplicationVersionModelEx(val version: String)
