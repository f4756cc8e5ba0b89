/*
 * Opens a Realm for the receiver configuration, runs the caller's query on it, and maps the result
 * to a detached MoreAarp. A null result or any Exception gives null.
 */
package com.dormevel.app.data.account.dao

import android.util.Log

import com.dormevel.app.data.moreaarp.model.MoreAarp

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

suspend inline fun RealmConfiguration.getMoreAarpFromRealm(
    block: suspend Realm.() -> RealmObject?,
    transform: (RealmObject) -> MoreAarp,
): MoreAarp? {
    val realm = Realm.open(this)
    return try {
        val realmResult: RealmObject? = realm.block()
        realmResult?.let { result ->
            val detachedObject: MoreAarp = transform(realm.copyFromRealm(result))
            detachedObject
        }
    } catch (e: Exception) {
        Log.e("RealmExt", "getFromRealm: Error : ${e.message}")
        null
    } finally {
        realm.close()
    }
}
