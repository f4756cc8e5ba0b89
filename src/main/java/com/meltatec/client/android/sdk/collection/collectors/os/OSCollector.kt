/*
 * Reports the OS version on demand: each run copies BuildInfo.version into a new OSModel, with the
 * feature controlled by the enableOSVersionFeature key.
 */
package com.meltatec.client.android.sdk.collection.collectors.os

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.moduleFeature.OnDemandCollectorFeature
import com.meltatec.client.android.sdk.wrappers.BuildInfo

internal class OSCollector(private val buildInfo: BuildInfo) : OnDemandCollectorFeature<OSModel>() {

    override val collectorID get() = CollectorID.OS
    override val configKey get() = ConfigKeys.enableOSVersionFeature
    override val friendlyName get() = "os"

    /**
     * The version is read from BuildInfo at each run rather than stored when the collector is
     * constructed.
     */
    override fun runCollection(): OSModel {
        return OSModel(buildInfo.version)
    }
}
