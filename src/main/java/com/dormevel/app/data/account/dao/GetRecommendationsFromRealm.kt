/*
 * Reads one object through a caller-supplied query on a freshly opened Realm. Its unmanaged copy
 * is mapped to Recommendations, and the function returns null when nothing is found or an
 * Exception occurs.
 */
package com.dormevel.app.data.account.dao

import android.util.Log

import com.dormevel.app.data.foundry.model.Recommendations

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

suspend inline fun RealmConfiguration.getRecommendationsFromRealm(
    block: suspend Realm.() -> RealmObject?,
    transform: (RealmObject) -> Recommendations,
): Recommendations? {
    val realm = Realm.open(this)
    return try {
        val realmResult: RealmObject? = realm.block()
        // When block returns null, transform is never called and null is returned.
        realmResult?.let { result ->
            val detachedObject: Recommendations = transform(realm.copyFromRealm(result))
            detachedObject
        }
    } catch (e: Exception) {
        Log.e("RealmExt", "getFromRealm: Error : ${e.message}")
        null
    } finally {
        realm.close()
    }
}
