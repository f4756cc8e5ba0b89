/*
 * Builds one platform label from BuildInfo's manufacturer and model on demand and returns it as a
 * ClientPlatformModel.
 */
package com.meltatec.client.android.sdk.collection.collectors.os

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

internal class ClientPlatformCollector(private val buildInfo: BuildInfo) : OnDemandCollector<ClientPlatformModel>() {

    override val collectorID get() = CollectorID.ClientPlatform
    override val configKey get() = ConfigKeys.enablePlatformFeature
    override val friendlyName get() = "client_platform"

    override fun runCollection(): ClientPlatformModel {
        val manufacturer = buildInfo.manufacturer
        val model = buildInfo.model
        // The manufacturer is prefixed only when the model does not already start with it: "Acme"
        // and "X1" give "Acme X1", and "Acme X1" stays as is. The check is case-sensitive, and an
        // empty manufacturer always leaves the model alone.
        val platform = if (!model.startsWith(manufacturer)) "$manufacturer $model" else model
        return ClientPlatformModel(platform)
    }
}
