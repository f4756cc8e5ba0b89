/*
 * Reports the library version on demand by cutting the constructor's versionName down to one
 * dash-separated part and wrapping that part in a LibraryVersionModel.
 */
package com.meltatec.client.android.sdk.collection.collectors.library

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector

internal class LibraryVersionCollector(private val versionName: String) : OnDemandCollector<LibraryVersionModel>() {
    override val collectorID get() = CollectorID.LibraryVersion
    override val configKey get() = ConfigKeys.enableVersionFeature
    override val friendlyName get() = "version_client"

    override fun runCollection(): LibraryVersionModel {
        val versionNameSplit = versionName.split("-")
        // The third part is kept only when there are three or more parts. For example, "a-b-1.2"
        // gives "1.2", while "1.2" and "a-b" are returned whole.
        val versionOnly = if (versionNameSplit.size > 2) versionNameSplit[2] else versionName
        return LibraryVersionModel(versionOnly)
    }
}
