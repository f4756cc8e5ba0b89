/*
 * Follows the same open, query, copy and close flow for NextBestExperienceData. The block runs
 * with the opened Realm as its receiver, transform only sees an unmanaged copy, and failures are
 * logged rather than thrown.
 */
package com.dormevel.app.data.account.dao

import android.util.Log

import com.dormevel.app.data.myaarp.model.NextBestExperienceData

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

suspend inline fun RealmConfiguration.getNextBestExperienceFromRealm(
    block: suspend Realm.() -> RealmObject?,
    transform: (RealmObject) -> NextBestExperienceData,
): NextBestExperienceData? {
    val realm = Realm.open(this)
    return try {
        val realmResult: RealmObject? = realm.block()
        realmResult?.let { result ->
            val detachedObject: NextBestExperienceData = transform(realm.copyFromRealm(result))
            detachedObject
        }
    } catch (e: Exception) {
        Log.e("RealmExt", "getFromRealm: Error : ${e.message}")
        null
    } finally {
        // Runs on the success, null and error paths alike, so each call opens and closes its own
        // Realm instance.
        realm.close()
    }
}
