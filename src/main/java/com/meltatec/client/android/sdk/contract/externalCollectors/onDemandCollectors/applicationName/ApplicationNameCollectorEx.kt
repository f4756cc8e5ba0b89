/*
 * Adapts an app-supplied application name and package name into the SDK's internal
 * ApplicationNameModel for on-demand collection. A subclass supplies collectedItem, and
 * collectItem copies both fields across. The fixed collectorID, friendlyName and configKey tie
 * this collector to its identifier, label and config key.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.applicationName

import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationNameModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

/**
 * API CLASS: This class is part of the SDK public interface
 */
abstract class ApplicationNameCollectorEx : OnDemandCollectorEx<ApplicationNameModel, ApplicationNameModelEx>() {
    override val collectorID: CollectorID
        get() = CollectorID.ApplicationName
    override val friendlyName: String
        get() = "application_name"
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableApplicationNameFeature

    /**
     * A null value means nothing to report, and collectItem then returns null instead of building
     * a model.
     */
    abstract val collectedItem: ApplicationNameModelEx?

    override fun collectItem() = this.collectedItem?.let {
        ApplicationNameModel(applicationName = it.applicationName, packageName = it.packageName)
    }
}
