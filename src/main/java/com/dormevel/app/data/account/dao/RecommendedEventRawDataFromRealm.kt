/*
 * Opens a Realm with the given configuration, runs the caller's query on it, and returns the
 * transformed unmanaged copy of the found object, closing the Realm afterwards.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

suspend inline fun <reified L : RealmObject, reified R> recommendedEventRawDataFromRealm(
    configuration: RealmConfiguration,
    crossinline query: suspend Realm.() -> L?,
    crossinline transform: (L) -> R,
): R? {
    val realm = Realm.open(configuration)
    return try {
        query(realm)?.let {
            // The object is copied out first so transform works on data that stays usable once the
            // Realm is closed.
            transform(realm.copyFromRealm(it))
        }
    } catch (e: Exception) {
        Log.e("RealmExt", "getFromRealm: Error : ${e.message}")
        null
    } finally {
        realm.close()
    }
}
