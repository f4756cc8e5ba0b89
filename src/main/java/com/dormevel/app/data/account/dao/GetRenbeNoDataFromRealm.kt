/*
 * Opens a Realm, runs block, and maps a detached copy of its result to RenbeNoData. The Realm is
 * closed in every case.
 */
package com.dormevel.app.data.account.dao

import android.util.Log

import com.dormevel.app.data.benefits.model.RenbeNoData

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

/**
 * Because the function is inline, block may call suspending Realm functions. An exception thrown
 * by transform is also caught below and becomes null.
 */
suspend inline fun RealmConfiguration.getRenbeNoDataFromRealm(
    block: suspend Realm.() -> RealmObject?,
    transform: (RealmObject) -> RenbeNoData,
): RenbeNoData? {
    val realm = Realm.open(this)
    return try {
        val realmResult: RealmObject? = realm.block()
        realmResult?.let { result ->
            val detachedObject: RenbeNoData = transform(realm.copyFromRealm(result))
            detachedObject
        }
    } catch (e: Exception) {
        Log.e("RealmExt", "getFromRealm: Error : ${e.message}")
        null
    } finally {
        realm.close()
    }
}
