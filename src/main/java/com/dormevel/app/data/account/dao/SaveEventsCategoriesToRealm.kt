/*
 * Opens a Realm, runs SaveEventsCategoriesWriter in a single write transaction and returns its
 * Int; any exception is caught and logged, and Log.e's byte count is returned instead.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.data.events.model.EventsCategoriesResponseRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

suspend fun saveEventsCategoriesToRealm(configuration: RealmConfiguration, realmObject: RealmObject): Int {
    val realm = Realm.open(configuration)
    return try {
        realm.write(SaveEventsCategoriesWriter(realmObject))
    } catch (ex: Exception) {
        Log.e(
            "RealmExt",
            "Error in saving to SaveToRealm: " +
                "Class: ${EventsCategoriesResponseRealm::class.simpleName} ${ex.message} ${ex.printStackTrace()}"
        )
    } finally {
        // Closes the Realm whether the write succeeded or threw.
        realm.close()
    }
}
