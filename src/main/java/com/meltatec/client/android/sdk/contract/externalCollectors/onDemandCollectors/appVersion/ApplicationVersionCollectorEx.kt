package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.appVersion

import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationVersionModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

/**
 * An abstract class responsible for collecting the application version from an external collector and persisting it in the database.
 */
abstract class ApplicationVersionCollectorEx : OnDemandCollectorEx() {

    override val configKey = ConfigKeys.enableApplicationVersion

    override val collectorID: CollectorID = CollectorID.ApplicationVersion

    override val friendlyName: String = "application_version"

    /**
     * Returning null means nothing was collected, and collectItem then returns null instead of a
     * model.
     */
    abstract fun getCollectedItem(): ApplicationVersionModelEx?

    /**
     * Converts the item delivered by the external collector into an [ApplicationVersionModel].
     *
     * @return An [ApplicationVersionModel], or null if no item was collected.
     */
    override fun collectItem(): ApplicationVersionModel? {
        // Only the version string is copied into the stored model.
        return getCollectedItem()?.let { ApplicationVersionModel(it.version) }
    }
}
