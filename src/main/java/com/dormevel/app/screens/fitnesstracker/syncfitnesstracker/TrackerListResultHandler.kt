/*
 * Handles a loaded tracker list for one device type. On success it picks the tracker of that type.
 * If that tracker is connected, it first disconnects the other connected trackers that have a
 * disconnect URL, then applies the picked tracker's state. On failure it hides the loader and
 * posts a retryable error event.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.fitnesstracker.FitnessTrackerState
import com.dormevel.app.data.fitnesstracker.model.WearableFitnessTracker
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager

/**
 * Handles the loaded tracker list: finds the tracker of the given type and disconnects it
 * together with the other connected trackers.
 */
internal object TrackerListResultHandler {
    suspend fun handleResult(
        result: ApiResult<List<WearableFitnessTracker>>,
        deviceType: String,
        model: SyncFitnessTrackerViewModel,
    ) {
        if (result is ApiResult.Success) {
            var trackerToDisconnect: WearableFitnessTracker? = null
            val connectedTrackers = mutableListOf<WearableFitnessTracker>()
            // If several trackers share deviceType, the last one wins, and no tracker of that type
            // goes into connectedTrackers. For example, with deviceType x and the list [A(type x),
            // B(connected, URL), C(connected, no URL)], A is picked and only B is collected.
            result.data.forEach { tracker ->
                if (tracker.type == deviceType) {
                    trackerToDisconnect = tracker
                } else if (tracker.connected.orFalse() && tracker.disconnectUrl != null) {
                    connectedTrackers.add(tracker)
                }
            }
            // When no tracker matches deviceType, nothing happens here and the loader is left as
            // it is.
            trackerToDisconnect?.let { tracker ->
                val trackerToDisconnectState = FitnessTrackerState(
                    deviceType = tracker.type,
                    disconnectUrl = tracker.disconnectUrl,
                    deviceName = tracker.displayName,
                    isWearableTracker = true,
                    wearableTrackerIconUrl = tracker.logoUrl,
                )
                // When the matching tracker is not connected, nothing is disconnected and only the
                // loader is hidden.
                if (tracker.connected.orFalse()) {
                    if (connectedTrackers.isEmpty()) {
                        // No other connected trackers: disconnect the local Belnovel Fit connection directly.
                        BelnovelFitManager.disconnect()
                        model.applyTrackerStateNow(trackerToDisconnectState)
                    } else {
                        // Disconnect the other connected trackers first, starting at index 0.
                        model.disconnectWearableTrackers(connectedTrackers, 0) {
                            model.applyTrackerStateNow(trackerToDisconnectState)
                        }
                    }
                } else {
                    model.showIntermediateLoader(false)
                }
            }
        }
        if (result is ApiResult.Failure) {
            model.showIntermediateLoader(false)
            model.appSessionRepository.sendAppSessionEvent(
                AppSessionEvent.SomethingWentWrong {
                    // The retry shows the loader again before running the sync again for the same
                    // device type.
                    model.showIntermediateLoader(true)
                    model.retrySync(deviceType)
                },
            )
        }
    }
}
