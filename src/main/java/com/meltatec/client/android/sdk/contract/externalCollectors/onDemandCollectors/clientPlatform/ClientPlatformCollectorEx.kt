/*
 * Wraps an app-supplied platform string in the SDK's ClientPlatformModel for on-demand collection.
 * The collector identifier, friendly name and config key are fixed.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.clientPlatform

import com.meltatec.client.android.sdk.collection.collectors.os.ClientPlatformModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

/**
 * API CLASS: This class is part of the SDK public interface
 */
abstract class ClientPlatformCollectorEx : OnDemandCollectorEx<ClientPlatformModel, ClientPlatformModelEx>() {
    override val collectorID: CollectorID
        get() = CollectorID.ClientPlatform
    override val friendlyName: String
        get() = "client_platform"
    override val configKey: ConfigKeys
        get() = ConfigKeys.enablePlatformFeature

    /**
     * When this is null, collectItem returns null; otherwise only the platform string is copied
     * into the model.
     */
    abstract val collectedItem: ClientPlatformModelEx?
    override fun collectItem() = this.collectedItem?.let { ClientPlatformModel(it.platform) }
}
