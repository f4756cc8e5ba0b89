/*
 * Reads one object through the caller's query on a freshly opened Realm, detaches it with
 * copyFromRealm, maps it with transform, and closes the Realm on every path.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

suspend inline fun <reified L : RealmObject, reified R> rewardsStatusFromRealm(
    configuration: RealmConfiguration,
    crossinline query: suspend Realm.() -> L?,
    crossinline transform: (L) -> R,
): R? {
    val realm = Realm.open(configuration)
    return try {
        query(realm)?.let {
            transform(realm.copyFromRealm(it))
        }
    } catch (e: Exception) {
        Log.e("RealmExt", "getFromRealm: Error : ${e.message}")
        // Errors from query, copy or transform end up here, so a null result means either nothing
        // was found or an error was logged.
        null
    } finally {
        realm.close()
    }
}
