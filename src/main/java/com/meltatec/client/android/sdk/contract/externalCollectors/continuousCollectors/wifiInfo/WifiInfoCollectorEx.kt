package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.wifiInfo

import com.meltatec.client.android.sdk.collection.collectors.wifi.WifiInfoModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.di.getSdkInjector

/**
 *  A class responsible for collecting Wi-Fi info from an external collector and persisting it.
 */
abstract class WifiInfoCollectorEx : ContinuousCollectorEx<WifiInfoModelEx>() {

    override val configKey = ConfigKeys.isWifiInfoEvents

    override val collectorID: CollectorID = CollectorID.WifiInfo

    override val friendlyName: String = "wifiInfo"

    /**
     * A callback function that is called when data has been collected.
     *
     * @param collectionItem the data collected from the operating system.
     */
    override fun onCollectedData(collectionItem: WifiInfoModelEx) {
        val configurationRepository = getSdkInjector().provideConfigurationRepository()
        val hashService = getSdkInjector().provideHashService()
        val eventId = currentEventId

        val ssidTruncationLength = configurationRepository.getInt("ssidTruncationLength")
        // A null SSID is hashed as an empty string instead of being skipped, so an item is still
        // queued. Only the truncated hash is stored, never the raw SSID.
        val collectedTruncatedSsid = hashService.getTruncatedHash(collectionItem.ssid ?: "", ssidTruncationLength)

        // Entity that is going to be persisted in the database
        val dbItem = WifiInfoModel(
            contextIDCache.get(),
            eventId,
            System.currentTimeMillis(),
            collectedTruncatedSsid,
            collectionItem.bssid,
            collectionItem.ip
        )

        addToQueue(dbItem)
    }

    /**
     * Start the collection. The method is blocking and will terminate once the collection has started.
     *
     * @throws InvalidOperationException if the collector is already started.
     */
    override fun start() {
        // Starting twice throws rather than being ignored. The error is logged before the throw.
        if (isStarted()) {
            Log.logger.error("Wifi Info collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Wifi Info collector is already started. Aborting the start operation.")
        }

        onStart()

        // The flag is set only after onStart returns, so if onStart throws, the collector stays
        // not started and start can be called again.
        setStarted(true)
    }
    /**
     * Stop the collection. The method is blocking and will terminate once the collection has stopped.
     */
    override fun stop() {
        // Unlike start, stop has no state check and only clears the started flag.
        setStarted(false)
    }
}
