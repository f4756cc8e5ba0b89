/*
 * Fetches a RecommendedEventsDetails by opening a Realm for this configuration, letting block pick
 * an object, copying it out of Realm and mapping it with transform. The Realm is closed before the
 * function returns.
 */
package com.dormevel.app.data.account.dao

import android.util.Log

import com.dormevel.app.data.events.model.RecommendedEventsDetails

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

suspend inline fun RealmConfiguration.getRecommendedEventDetailsFromRealm(
    block: suspend Realm.() -> RealmObject?,
    transform: (RealmObject) -> RecommendedEventsDetails,
): RecommendedEventsDetails? {
    val realm = Realm.open(this)
    return try {
        val realmResult: RealmObject? = realm.block()
        realmResult?.let { result ->
            val detachedObject: RecommendedEventsDetails = transform(realm.copyFromRealm(result))
            detachedObject
        }
    } catch (e: Exception) {
        // Only the message is logged, so the stack trace is dropped and callers see just null.
        Log.e("RealmExt", "getFromRealm: Error : ${e.message}")
        null
    } finally {
        realm.close()
    }
}
