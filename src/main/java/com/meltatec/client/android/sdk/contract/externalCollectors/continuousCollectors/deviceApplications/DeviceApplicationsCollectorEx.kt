/*
 * Turns application records given to onCollectedData into queued DeviceApplicationModel entries.
 * Each record is stamped with the cached context ID, the current event ID and the current time.
 * start and stop only toggle the started flag, and stop calls no matching hook.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.deviceApplications

import com.meltatec.client.android.sdk.collection.collectors.application.DeviceApplicationModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException

abstract class DeviceApplicationsCollectorEx : ContinuousCollectorEx<DeviceApplicationModelEx>() {
    override val collectorID: CollectorID
        get() = CollectorID.DeviceApplications
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableDeviceApplicationsCollection
    override val friendlyName: String
        get() = "deviceApplications"

    override fun onCollectedData(collectionItem: DeviceApplicationModelEx) {

        val eventID = getCurrentEventId()

        // The timestamp is taken when the record is queued, not from the record itself, while
        // firstInstallTime passes through as given.
        addToQueue(
            DeviceApplicationModel(
                contextID = getContextIDCache().get(),
                eventID = eventID,
                timestamp = System.currentTimeMillis(),
                applicationName = collectionItem.applicationName,
                packageName = collectionItem.packageName,
                applicationInstallationState = collectionItem.applicationInstallationState,
                permissions = collectionItem.permissions,
                firstInstallTime = collectionItem.firstInstallTime
            )
        )
    }

    override fun start() {
        // A second start while running throws instead of running onStart again, so the subclass
        // hook runs once per start/stop cycle.
        if (isStarted()) {
            Log.logger.error("Applications collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Applications Events collector is already started. Aborting the start operation.")
        }
        onStart()
        // The flag is set only after onStart returns, so a throwing onStart leaves the collector
        // stopped and start can be retried.
        setStarted(true)
    }

    override fun stop() {
        setStarted(false)
    }
}
