/*
 * On-demand collector that merges the key-value maps of every service registered in
 * DebugInfoRepository into one DebugInfoModel. It reports under the DebugInfo collector ID and
 * names enableDebugInfoFeature as its config key.
 */
package com.meltatec.client.android.sdk.collection.collectors.debugInfoCollector

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector

class DebugCollector(private val debugInfoRepository: DebugInfoRepository) :
    OnDemandCollector<DebugInfoModel>() {


    override fun runCollection(): DebugInfoModel {
        val debugDataList = debugInfoRepository.getAll()
        val sdkDebugInfo = mutableMapOf<String, String>()
        // Services are merged in registration order, so when two services share a key the later
        // service's value wins; with no services the model holds an empty map.
        debugDataList.forEach {
            sdkDebugInfo.putAll(it.getData())
        }
        return DebugInfoModel(sdkDebugInfo)
    }

    override val friendlyName: String get() {
        return "clientDebugInfo"
    }

    override val collectorID: CollectorID get() {
        return CollectorID.DebugInfo
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.enableDebugInfoFeature
    }

}
