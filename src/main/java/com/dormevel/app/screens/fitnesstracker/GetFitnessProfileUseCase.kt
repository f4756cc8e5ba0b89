/*
 * Works out the current member's fitness-tracker connection, saves it locally as a
 * FitnessTrackerState, and signals completion through a flow of true values. invoke reads the
 * federated id, fetches the fitness profile and branches on it. A synced profile is routed by
 * device type, either straight to a saved state or through the remote wearable tracker list, while
 * an unsynced profile clears the state. Each saving branch goes through saveTrackerState, which
 * updates the analytics tracker property and then writes the state, before calling the completion
 * lambda that emits true. An empty member id or a profile fetch failure emits true without saving
 * anything.
 */
package com.dormevel.app.screens.fitnesstracker

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.fitnesstracker.FitnessTrackerState
import com.dormevel.app.data.fitnesstracker.model.FitnessProfile
import com.dormevel.app.data.fitnesstracker.model.WearableFitnessTracker
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.runBlocking
import unnamed.AdobeAnalyticsManager

@Suppress("TooManyFunctions")
class GetFitnessProfileUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val repository: IFitnessTrackerRepository,
    private val localDataSource: ILocalDataSource
) {

    /**
     * Only true is ever sent, so collectors treat an emission as a signal that the stored tracker
     * state is settled, not as a result value. collectLatest cancels an unfinished branch when the
     * repository emits a newer profile result.
     */
    operator fun invoke(): Flow<Boolean> = channelFlow {
        val currentMemberId = localDataSource.getFederatedId()
        // An empty federated id skips the network call entirely.
        if (currentMemberId.isEmpty() == false) {
            repository.getFitnessProfile(currentMemberId).collectLatest { profileResult ->
                when (profileResult) {
                    is ApiResult.Success -> {
                        val profile = profileResult.data
                        // A null hasSyncedProfile counts as false, so such a profile takes the
                        // clearing branch.
                        if (profile.hasSyncedProfile.orFalse()) {
                            syncByDeviceType(profile) {
                                sendTrue()
                            }
                        } else {
                            clearTracker(profile.token) {
                                sendTrue()
                            }
                        }
                    }
                    is ApiResult.Failure -> sendTrue()
                }
            }
        } else {
            sendTrue()
        }
    }

    /**
     * The two SDK-backed device types are saved with a fixed display name and no tracker lookup.
     * Any other value, including a missing userDevice, is treated as a wearable and looked up
     * remotely.
     */
    private suspend fun syncByDeviceType(
        profile: FitnessProfile,
        onComplete: () -> Unit
    ) = when (profile.userDevice?.deviceType) {
        "google_fit_sdk" -> syncDevice(profile, GOOGLE_FIT_NAME, onComplete)
        "android_health_connect" -> syncDevice(
            profile, "Health Connect", onComplete
        )
        else -> loadWearableTrackers(profile, onComplete)
    }

    private suspend fun loadWearableTrackers(
        profile: FitnessProfile,
        onComplete: () -> Unit
    ) {
        // The wearable list is fetched by token, so a profile without one stops here.
        val token = profile.token ?: return
        repository.getWearableFitnessTrackers(token).collectLatest { trackerResult ->
            when (trackerResult) {
                is ApiResult.Success -> syncConnectedTracker(profile, trackerResult.data, onComplete)
                is ApiResult.Failure -> resetSyncState(profile, onComplete)
            }
        }
    }

    /**
     * Picks the first tracker whose type equals the profile's device type and whose connected flag
     * is true. Example: with device type "x" and trackers [{x, connected false}, {x, connected
     * true}], the second is chosen. With no match, the name, icon and disconnect URL are passed as
     * null while isWearableTracker stays true.
     */
    private fun syncConnectedTracker(
        profile: FitnessProfile,
        trackers: List<WearableFitnessTracker>,
        onComplete: () -> Unit
    ) {
        val deviceType = profile.userDevice?.deviceType
        val tracker = trackers.firstOrNull {
            it.type == deviceType && it.connected.orFalse()
        }

        saveTrackerState(
            belnovelToken = profile.token,
            isSyncedProfile = profile.hasSyncedProfile,
            deviceType = deviceType,
            deviceName = tracker?.displayName,
            isWearableTracker = true,
            wearableTrackerIconUrl = tracker?.logoUrl,
            disconnectUrl = tracker?.disconnectUrl
        )

        onComplete()
    }

    private fun syncDevice(
        profile: FitnessProfile,
        deviceName: String,
        onComplete: () -> Unit
    ) {
        saveTrackerState(
            belnovelToken = profile.token,
            isSyncedProfile = profile.hasSyncedProfile,
            deviceType = profile.userDevice?.deviceType,
            deviceName = deviceName,
            isWearableTracker = false
        )

        onComplete()
    }

    /**
     * Only the token is passed; every other field falls back to its null default.
     */
    private fun clearTracker(
        belnovelToken: String?,
        onComplete: () -> Unit
    ) {
        saveTrackerState(belnovelToken = belnovelToken, isSyncedProfile = false)
        onComplete()
    }

    /**
     * On a tracker list failure the device type is still saved, but with no name, icon or
     * disconnect URL.
     */
    private fun resetSyncState(
        profile: FitnessProfile,
        onComplete: () -> Unit
    ) {
        saveTrackerState(
            belnovelToken = profile.token,
            isSyncedProfile = profile.hasSyncedProfile,
            deviceType = profile.userDevice?.deviceType,
            isWearableTracker = true
        )
        onComplete()
    }

    /**
     * Parameters default to null, so each caller sets only the fields its case knows.
     */
    @Suppress("LongParameterList")
    private fun saveTrackerState(
        belnovelToken: String? = null,
        isSyncedProfile: Boolean? = null,
        deviceType: String? = null,
        deviceName: String? = null,
        isWearableTracker: Boolean? = null,
        wearableTrackerIconUrl: String? = null,
        disconnectUrl: String? = null
    ) {
        val state = FitnessTrackerState(
            belnovelToken = belnovelToken,
            isSyncedProfile = isSyncedProfile,
            deviceType = deviceType,
            deviceName = deviceName,
            isWearableTracker = isWearableTracker,
            wearableTrackerIconUrl = wearableTrackerIconUrl,
            disconnectUrl = disconnectUrl
        )
        // The analytics property is taken from the state built above, before the save.
        AdobeAnalyticsManager.setTrackerConnectedProperty(state.isTrackerSynced)
        // runBlocking lets the suspending save run from these non-suspending helpers, and it
        // returns only after the save finishes, so onComplete runs after the write.
        runBlocking {
            localDataSource.saveFitnessTrackerState(state)
        }
    }

    /**
     * trySend does not suspend, so it can be called from the plain onComplete lambdas; its result
     * is ignored.
     */
    private fun ProducerScope<Boolean>.sendTrue() {
        trySend(true)
    }
}

/**
 * Display name stored for the "google_fit_sdk" device type.
 */
private const val GOOGLE_FIT_NAME = "Google Fit"
