/*
 * Opens a Realm, runs SaveFitnessProfileWriter as one write transaction and returns its Int.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

suspend fun saveFitnessProfileToRealm(configuration: RealmConfiguration, realmObject: RealmObject): Int {
    val realm = Realm.open(configuration)
    return try {
        realm.write(SaveFitnessProfileWriter(realmObject))
    } catch (ex: Exception) {
        // On failure, Log.e's return value, the number of bytes written to the log, becomes the
        // function's result.
        Log.e(
            "RealmExt",
            "Error in saving to SaveToRealm: " +
                "Class: ${FitnessProfileRealm::class.simpleName} ${ex.message} ${ex.printStackTrace()}"
        )
    } finally {
        realm.close()
    }
}
