/*
 * Holds one installed-application record and turns it into a positional JSON array whose element
 * order follows the constructor parameters, so the receiver reads fields by index.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

class DeviceApplicationModel(
    val contextID: Int,
    val eventID: Long,
    val timestamp: Long,
    val applicationName: String,
    val packageName: String,
    val applicationInstallationState: ApplicationInstallationState,
    val permissions: List<String>,
    val firstInstallTime: Long,
    val versionName: String,
    val versionCode: Long,
    val installingPackage: String,
    val initiatingPackage: String
) : CollectionItem() {
    override fun toJSONArray(): JSONArray {
        return JSONArray().apply {
            put(contextID)
            put(eventID)
            put(timestamp)
            put(applicationName)
            put(packageName)
            // The enum is sent as its ordinal, so reordering ApplicationInstallationState
            // constants changes the values the receiver sees.
            put(applicationInstallationState.ordinal)
            // Permissions go in as one nested array, not as separate elements of the outer array.
            put(JSONArray(permissions))
            put(firstInstallTime)
            put(versionName)
            put(versionCode)
            put(installingPackage)
            put(initiatingPackage)
        }
    }
}
