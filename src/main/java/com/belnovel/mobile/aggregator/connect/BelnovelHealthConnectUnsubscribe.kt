package com.belnovel.mobile.aggregator.connect

import androidx.health.connect.client.records.Record
import com.belnovel.common.BelnovelLog
import kotlin.reflect.KClass

/**
 * Stop listening for updates to [clazz].
 *
 * Removes the permission for [clazz] from the stored aggregate, instant and session
 * subscriptions, refreshes the subscriptions flow and enqueues the periodic sync worker.
 */
internal suspend fun unsubscribeHealthConnect(clazz: KClass<out Record>, connect: BelnovelHealthConnect) {
    // A class absent from a map skips that store; one class may be removed from several of the
    // three sets.
    BelnovelHealthConnect.supportedAggregatorPermissions[clazz]?.let {
        // if not present do nothing.
        connect.sharedPreferences.getStringSet("aggregate-record-subscriptions", null)?.let { stringSet ->
            if(stringSet.contains(it) == true) {
                BelnovelLog.i("Removing subscription: $it")
                // minus creates a new Set, so no need for defensive copy
                connect.sharedPreferences.edit().putStringSet("aggregate-record-subscriptions", stringSet.minus(it)).commit()
                BelnovelLog.i("Removed subscription: $it")
            }
        }
    }

    BelnovelHealthConnect.supportedInstantPermissions[clazz]?.let {
        // if not present do nothing.
        connect.sharedPreferences.getStringSet("instant-record-subscriptions", null)?.let { stringSet ->
            if(stringSet.contains(it) == true) {
                BelnovelLog.i("Removing subscription: $it")
                // commit writes synchronously, so the refresh at the end reads the reduced sets.
                connect.sharedPreferences.edit().putStringSet("instant-record-subscriptions", stringSet.minus(it)).commit()
                BelnovelLog.i("Removed subscription: $it")
            }
        }
    }

    BelnovelHealthConnect.supportedSessionPermissions[clazz]?.let {
        // if not present do nothing.
        connect.sharedPreferences.getStringSet("session-record-subscriptions", null)?.let { stringSet ->
            if(stringSet.contains(it) == true) {
                BelnovelLog.i("Removing subscription: $it")
                connect.sharedPreferences.edit().putStringSet("session-record-subscriptions", stringSet.minus(it)).commit()
                BelnovelLog.i("Removed subscription: $it")
            }
        }
    }
    // Read before _subscriptionsFlow is reassigned below, so this checks the earlier value.
    if(connect.currentSubscriptions.value.isEmpty()) {
        BelnovelLog.i("Unsubscribed from all Record Types")
    }
    // Rebuilt from prefs rather than edited in place, so it reflects all three stores.
    connect._subscriptionsFlow.value = BelnovelHealthConnect.fetchSubscriptionsFromPrefs(connect.sharedPreferences)
    // Enqueued even when nothing was removed.
    connect.enqueuePeriodicSyncWorker()
}
