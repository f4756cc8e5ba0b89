/*
 * Handles geofence broadcasts from Play services. onReceive turns the intent into a
 * GeofencingEvent, reports event errors to Crashlytics and passes valid events to
 * handleGeofenceTransition. Only ENTER transitions do real work: each triggering geofence gets a
 * coroutine that finds its stored GeoFenceLocation by requestId and records missing ids or titles.
 * It then shows a benefits reminder if that offer and fedId pair was last notified more than 14
 * days ago, saving the new trigger time first.
 */
package com.dormevel.app.data.benefits.geofence

import android.content.Context
import android.content.Intent
import android.util.Log
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.utils.CrashlyticsManager
import com.dormevel.app.common.core.utils.GeofenceNonFatalException
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

const val BROADCAST_RECEIVER_TAG = "GeofenceBroadcastReceiver"

/**
 * Joins the coordinates as "lat,lng" with no space, so 1.5 and 2.25 give "1.5,2.25".
 */
fun latLongText(lat: Double, lng: Double): String = "$lat,$lng"

@AndroidEntryPoint
class GeofenceBroadcastReceiver : Hilt_GeofenceBroadcastReceiver() {

    @Inject
    lateinit var crashlyticsManager: CrashlyticsManager

    @Inject
    @IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var localDataSource: ILocalDataSource

    /**
     * Lazy so the scope is built only after Hilt has injected ioDispatcher; SupervisorJob keeps
     * one failing geofence coroutine from cancelling the others.
     */
    private val scope by lazy {
        CoroutineScope(SupervisorJob() + ioDispatcher)
    }

    private fun debugLog(message: String) {
        Log.e(BROADCAST_RECEIVER_TAG, message)
    }

    /**
     * Records a GeofenceNonFatalException prefixed with the tag to Crashlytics, then writes the
     * same message to logcat.
     */
    private fun errorLog(message: String) {
        FirebaseCrashlytics.getInstance().recordException(
            GeofenceNonFatalException("$BROADCAST_RECEIVER_TAG-->$message")
        )
        Log.e(BROADCAST_RECEIVER_TAG, message)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Must come first, because the Hilt base class performs field injection here and the
        // injected fields are used afterwards.
        super.onReceive(context, intent)
        if (intent == null) return

        // A null result, meaning the intent carries no geofencing data, is ignored silently.
        GeofencingEvent.fromIntent(intent)?.let {
            if (it.hasError()) {
                val strError: String = GeofenceStatusCodes
                    .getStatusCodeString(it.errorCode)
                errorLog("onReceive: $strError")
                return
            }
            handleGeofenceTransition(context, it)
        }
    }

    private fun handleGeofenceTransition(context: Context, geofencingEvent: GeofencingEvent) {
        val transitionType: Int = geofencingEvent.geofenceTransition
        val triggeringGeoFences: List<Geofence>? = geofencingEvent.triggeringGeofences

        Log.e(BROADCAST_RECEIVER_TAG, "Geofence Alert: Trigger $triggeringGeoFences Transition $transitionType")

        // Used only for logging; unrecognised codes show as UNKNOWN_ followed by the raw number.
        val transitionTypeString: String = when (transitionType) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> {
                "GEOFENCE_TRANSITION_ENTER"
            }

            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                "GEOFENCE_TRANSITION_EXIT"
            }

            Geofence.GEOFENCE_TRANSITION_DWELL -> {
                "GEOFENCE_TRANSITION_DWELL"
            }

            else -> {
                "UNKNOWN_$transitionType"
            }
        }

        debugLog("Transition: $transitionTypeString, geofences = $triggeringGeoFences")

        // EXIT, DWELL and a null triggering list only produce logs.
        if (transitionType == Geofence.GEOFENCE_TRANSITION_ENTER && triggeringGeoFences != null) {
            triggeringGeoFences.forEach { geofence ->
                debugLog("Geofence Entered: ${geofence.requestId}")
                // Each triggering geofence gets its own coroutine, and each one reloads the stored
                // locations.
                scope.launch {
                    val geoFences: List<GeoFenceLocation> =
                        localDataSource.getGeoFenceLocations()
                    val model: GeoFenceLocation? = geoFences
                        .firstOrNull { it.requestId == geofence.requestId }

                    // A geofence with no matching stored location gives an empty offerId and a
                    // null title.
                    val offerId = model?.requestId ?: ""
                    val offerTitle = model?.title
                    Log.e(BROADCAST_RECEIVER_TAG,"Benefits OfferId: $offerId")
                    Log.e(BROADCAST_RECEIVER_TAG,"Benefits Title: $offerTitle")
                    if(offerId.isEmpty()){
                        crashlyticsManager.recordGeofenceException(
                            BROADCAST_RECEIVER_TAG,
                            "OfferId is empty. OfferId: ${offerId}, OfferTitle: ${offerTitle.orEmpty()}")
                    }
                    if(offerTitle.isNullOrEmpty()){
                        crashlyticsManager.recordGeofenceException(
                            BROADCAST_RECEIVER_TAG,
                            "OfferTitle is empty. OfferId: ${offerId}, OfferTitle: ${offerTitle.orEmpty()}")
                    }
                        // offerTitle can be non-null only when model was found, so model is
                        // present inside this block.
                        offerTitle?.let { title ->
                            val eligible = isGeofenceEligibleForNotification(
                                model?.requestId,
                                model!!.fedId
                            )
                            Log.e("called", eligible.toString())
                            // The trigger time is saved before the notification is shown, so the
                            // 14-day window starts at this entry.
                            if (eligible) {
                                saveNotificationTriggeredTime(model.requestId, model.fedId)
                                NotificationHelper(context.applicationContext)
                                    .showBenefitsReminderNotification(offerId = offerId, offerTitle = title)
                            }
                        }
                    }
                }
            }
        }
/**
 * Returns 0 when nothing is stored or no event matches both ids. An offer that was never notified
 * therefore counts as triggered at the epoch and is eligible.
 */
private suspend fun getNotificationTriggeredTime(offerId: String?, fedId: String?): Long {
    val notificationDetails: NotificationEvent? = localDataSource.getBenefitReminderNotificationDetails()
            ?.events
            ?.find { it.fedId == fedId && it.offerId == offerId }

    return notificationDetails?.triggerTime ?: 0L
}
private suspend fun saveNotificationTriggeredTime(offerId: String?, fedId: String?) {
    val currentTime = System.currentTimeMillis()
    val dataSource = localDataSource

    val storedData = dataSource.getBenefitReminderNotificationDetails()

    if (storedData != null) {
        // Update existing FedID or add new one
        val existingEvent = storedData.events?.find {
            it.fedId == fedId && it.offerId == offerId
        }
        if (existingEvent != null) {
            // Changes the event object inside storedData in place, so the save below stores the
            // new time.
            existingEvent.triggerTime = currentTime
        } else {
            // Copies the events into a mutable list so that a read-only or null list can be
            // extended.
            val updatedEvents = storedData.events?.toMutableList() ?: mutableListOf()
            updatedEvents.add(NotificationEvent(fedId = fedId, offerId = offerId, triggerTime = currentTime))
            storedData.events = updatedEvents
        }
        dataSource.saveBenefitReminderNotificationDetails(storedData)
    } else {
        // First time creation
        val first = NotificationSchedule(
            listOf(
                NotificationEvent(
                    fedId = fedId,
                    offerId = offerId,
                    triggerTime = currentTime
                )
            )
        )

        dataSource.saveBenefitReminderNotificationDetails(first)
    }
}

private suspend fun isGeofenceEligibleForNotification(offerId: String?, fedId: String?): Boolean {
    val lastTriggered = getNotificationTriggeredTime(offerId, fedId)

    val currentTime = System.currentTimeMillis()
    // toDays truncates, so 14 days and 23 hours gives 14, which is not eligible, while 15 full
    // days gives 15, which is.
    val daysBetween = TimeUnit.MILLISECONDS.toDays(currentTime - lastTriggered)

    // Eligible only when more than 14 days have passed since the last notification
    return daysBetween > 14
}

}
